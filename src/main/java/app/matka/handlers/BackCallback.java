/*
 * Adapts a BackPressAction to the androidx back dispatcher: the enabled flag goes to
 * OnBackPressedCallback, and each back press it handles runs the action.
 */
package app.matka.handlers;

import androidx.activity.OnBackPressedCallback;

/**
 * A back callback that hands the back press to its action.
 */
public final class BackCallback extends OnBackPressedCallback {

    public final BackPressAction action;

    public BackCallback(boolean enabled, BackPressAction action) {
        super(enabled);
        this.action = action;
    }

    @Override
    public void handleOnBackPressed() {
        action.run();
    }
}
