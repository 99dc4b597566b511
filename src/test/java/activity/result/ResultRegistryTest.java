/*
 * Tests ResultRegistry through a subclass whose onRequest only records request codes. A launch
 * never starts an activity, so each test feeds results back by hand through onActivityResult. The
 * tests check that a key keeps one stable code, that a result reaches the waiting callback or is
 * held for the next registration, and that ActivityResult and IntentSenderParcel survive a Parcel
 * round trip.
 */
package activity.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import common.ResultLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultRegistryTest {

    /** Parses a result into "code:extra". */
    static final ResultContract CONTRACT = new ResultContract() {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent("pick").putExtra("input", (String) input);
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            // RESULT_OK is -1 and RESULT_CANCELED is 0, so an OK result whose extra v is a parses
            // to -1:a.
            return resultCode + ":" + (intent == null ? null : intent.getStringExtra("v"));
        }
    };

    final List<Integer> requested = new ArrayList<>();
    final List<Object> results = new ArrayList<>();
    final ResultRegistry registry = new ResultRegistry() {
        @Override
        public void onRequest(int requestCode, ResultContract contract, Object input) {
            requested.add(requestCode);
        }
    };

    static Intent data(String v) {
        return new Intent().putExtra("v", v);
    }

    @Test
    public void launchHandsCodeAndResultReachesCallback() {
        ResultLauncher launcher = registry.register("pick", CONTRACT, results::add);
        launcher.launch("x");
        int code = requested.get(0);
        // The code must be at least 65536, so a small code such as 12 below cannot belong to the
        // registry.
        assertTrue(code >= 65536);
        assertTrue(registry.onActivityResult(code, Activity.RESULT_OK, data("a")));
        assertEquals(List.of("-1:a"), results);
        // Registering the key again keeps its code.
        registry.register("pick", CONTRACT, results::add).launch("y");
        assertEquals(code, (int) requested.get(1));
        // A code the registry did not issue, even one next to a real code, is not consumed and
        // returns false.
        assertFalse(registry.onActivityResult(code + 1, Activity.RESULT_OK, null));
        assertFalse(registry.onActivityResult(12, Activity.RESULT_OK, null));
    }

    @Test
    public void resultWithoutWaitingCallbackIsKeptUntilKeyRegistersAgain() {
        registry.register("pick", CONTRACT, results::add).launch("x");
        int code = requested.get(0);
        // This first result reaches the launcher's callback, which then no longer waits.
        registry.onActivityResult(code, Activity.RESULT_OK, data("a"));
        // Not launched again: the second result is kept, not delivered.
        assertTrue(registry.onActivityResult(code, Activity.RESULT_CANCELED, data("b")));
        assertEquals(List.of("-1:a"), results);
        List<Object> later = new ArrayList<>();
        registry.register("pick", CONTRACT, later::add);
        // Registering the key again hands the held result to the new callback at once.
        assertEquals(List.of("0:b"), later);
        // Delivered once, then gone.
        registry.register("pick", CONTRACT, later::add);
        assertEquals(1, later.size());
    }

    static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds so the creator reads from the start of what writeToParcel wrote; recycle then
        // returns the parcel to the pool.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void parcelsRoundTrip() {
        ActivityResult result = roundTrip(new ActivityResult(Activity.RESULT_OK, data("a")), ActivityResult.CREATOR);
        assertEquals(Activity.RESULT_OK, result.resultCode);
        assertEquals("a", result.data.getStringExtra("v"));
        // A null Intent must come back as null, not as an empty Intent.
        assertNull(roundTrip(new ActivityResult(Activity.RESULT_CANCELED, null), ActivityResult.CREATOR).data);

        // Both the null IntentSender and the two flag values must come back unchanged and in
        // order.
        IntentSenderParcel sender = roundTrip(new IntentSenderParcel(null, data("b"), 4, 5), IntentSenderParcel.CREATOR);
        assertNull(sender.intentSender);
        assertEquals("b", sender.intent.getStringExtra("v"));
        assertEquals(4, sender.flags);
        assertEquals(5, sender.extraFlags);
    }
}
