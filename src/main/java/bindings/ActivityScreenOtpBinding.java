/*
 * Passes the root to OtpBinding and adds nothing else.
 */
package bindings;

import android.view.View;

/**
 * Binding of activity_screen_otp.
 */
public class ActivityScreenOtpBinding extends OtpBinding {

    public ActivityScreenOtpBinding(View root) {
        super(root);
    }
}
