/*
 * Stores two views found by id when the binding is constructed from the inflated root.
 */
package bindings;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

/**
 * Binding of activity_screen_create_new_password: the new password field and its button.
 */
public class ActivityScreenCreateNewPasswordBinding extends ViewDataBinding {
    /**
     * Typed as EditText so callers can read its text without a cast, while the button needs only
     * View for click handling.
     */
    public final EditText passwordInput;
    public final View submitButton;

    public ActivityScreenCreateNewPasswordBinding(View root) {
        super(root);
        passwordInput = root.findViewById(R.id.passwordInput);
        submitButton = root.findViewById(R.id.submitButton);
    }
}
