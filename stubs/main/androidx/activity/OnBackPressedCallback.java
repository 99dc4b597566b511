// Stand-in for AndroidX Activity's OnBackPressedCallback (only AARs are served): a back handler, enabled or not.
package androidx.activity;

public abstract class OnBackPressedCallback {
    /**
     * Fixed here; AndroidX lets setEnabled change it.
     */
    private final boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public abstract void handleOnBackPressed();
}
