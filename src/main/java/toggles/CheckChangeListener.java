/*
 * On each change of the switch it saves the new state as notify_enabled in the app_pref file, then
 * subscribes to or unsubscribes from the all topic to match. The flag is written first, so it
 * follows the switch whichever way it moved.
 */
package toggles;

import android.content.Context;
import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.welveto.guru777.matka.ScreenUserProfile;

/**
 * The profile's notification switch (code 1): stores "notify_enabled" and subscribes to or
 * unsubscribes from the "all" topic.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ScreenUserProfile screen;
    public final int code;

    public CheckChangeListener(ScreenUserProfile screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // apply saves in the background, but a later read of notify_enabled in this process
        // already sees the new value.
        screen.getSharedPreferences("app_pref", Context.MODE_PRIVATE).edit().putBoolean("notify_enabled", checked).apply();
        if (checked) {
            FirebaseMessaging.getInstance().subscribeToTopic("all");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("all");
        }
    }
}
