/*
 * Finds the mobile field and the two buttons on the root once, at construction.
 */
package bindings;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

/**
 * Binding of activity_screen_forgot_password: the mobile field and the two buttons.
 */
public class ActivityScreenForgotPasswordBinding extends ViewDataBinding {
    /**
     * The binding holds only the reference; the screen reads the field's text itself.
     */
    public final EditText etMobile;
    public final View submitButton;
    public final View backButton;

    public ActivityScreenForgotPasswordBinding(View root) {
        super(root);
        etMobile = root.findViewById(R.id.etMobile);
        submitButton = root.findViewById(R.id.submitButton);
        backButton = root.findViewById(R.id.backButton);
    }
}
