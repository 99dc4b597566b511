/*
 * Adds nothing to ScreenUserProfileBinding, whose constructor finds the profile inputs, texts and
 * buttons.
 */
package bindings;

import android.view.View;

/**
 * Binding of activity_screen_user_profile.
 */
public class ActivityScreenUserProfileBinding extends ScreenUserProfileBinding {

    public ActivityScreenUserProfileBinding(View root) {
        super(root);
    }
}
