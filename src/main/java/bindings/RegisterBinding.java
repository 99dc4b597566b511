/*
 * Looks up the register form once, in its constructor: six EditText fields from name to referral
 * code, and the back and register buttons. Each is found by id under root and kept final, so
 * subclasses get them set by calling super. A view of another class under an EditText id makes the
 * assignment throw ClassCastException.
 */
package bindings;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

/**
 * The register screen's views: the form fields and its two buttons.
 */
public abstract class RegisterBinding extends ViewDataBinding {
    public final EditText name;
    public final EditText email;
    public final EditText mobile;
    public final EditText password;
    public final EditText securityPin;
    public final EditText referralCode;
    public final View backButton;
    public final View registerButton;

    protected RegisterBinding(View root) {
        super(root);
        name = root.findViewById(R.id.name);
        email = root.findViewById(R.id.email);
        mobile = root.findViewById(R.id.mobile);
        password = root.findViewById(R.id.password);
        securityPin = root.findViewById(R.id.securityPin);
        referralCode = root.findViewById(R.id.referralCode);
        backButton = root.findViewById(R.id.backButton);
        registerButton = root.findViewById(R.id.registerButton);
    }
}
