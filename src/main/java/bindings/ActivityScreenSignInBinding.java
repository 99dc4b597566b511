/*
 * Adds nothing to ScreenSignInBinding, whose constructor looks up the sign-in inputs and buttons.
 */
package bindings;

import android.view.View;

/**
 * Binding of activity_screen_sign_in.
 */
public class ActivityScreenSignInBinding extends ScreenSignInBinding {

    public ActivityScreenSignInBinding(View root) {
        super(root);
    }
}
