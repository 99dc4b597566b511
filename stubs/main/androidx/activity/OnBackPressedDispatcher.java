// Stand-in for AndroidX Activity's OnBackPressedDispatcher (only AARs are served): the last added enabled callback takes the back press, else the fallback runs.
package androidx.activity;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;
    private final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /** The owner is the activity that owns this dispatcher, so the callback lives as long as it does. */
    public void addCallback(Object owner, OnBackPressedCallback callback) {
        // The owner is ignored here; AndroidX removes the callback when that lifecycle is
        // destroyed.
        callbacks.add(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).isEnabled()) {
                callbacks.get(i).handleOnBackPressed();
                return;
            }
        }
        fallbackOnBackPressed.run();
    }
}
