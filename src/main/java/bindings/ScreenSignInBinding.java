/*
 * Looks up the sign-in screen's two input fields and three buttons by id under root in its
 * constructor, keeping them final so a subclass has them all once super returns. The buttons are
 * plain View fields, so any view type under those ids works.
 */
package bindings;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

/**
 * The sign-in screen's views: mobile and password fields and the three buttons.
 */
public abstract class ScreenSignInBinding extends ViewDataBinding {
    public final EditText mobileInput;
    public final EditText passwordInput;
    public final View forgotPasswordButton;
    public final View registerButton;
    public final View loginButton;

    protected ScreenSignInBinding(View root) {
        super(root);
        mobileInput = root.findViewById(R.id.mobileInput);
        passwordInput = root.findViewById(R.id.passwordInput);
        forgotPasswordButton = root.findViewById(R.id.forgotPasswordButton);
        registerButton = root.findViewById(R.id.registerButton);
        loginButton = root.findViewById(R.id.loginButton);
    }
}
