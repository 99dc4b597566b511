/*
 * Adds nothing to RegisterBinding, whose constructor looks up every register field and button.
 */
package bindings;

import android.view.View;

/**
 * Binding of activity_screen_register.
 */
public class ActivityScreenRegisterBinding extends RegisterBinding {

    public ActivityScreenRegisterBinding(View root) {
        super(root);
    }
}
