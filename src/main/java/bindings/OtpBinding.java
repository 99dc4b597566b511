/*
 * Finds the OTP screen's four views by id under root in its own constructor, so a subclass has all
 * of them once super returns. otpInput is typed EditText, so the view under that id must be an
 * EditText or a subclass of it.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

/**
 * The OTP screen's views: the masked number, the code field and the two buttons.
 */
public abstract class OtpBinding extends ViewDataBinding {
    public final TextView mobileText;
    public final EditText otpInput;
    public final View submitButton;
    public final View backButton;

    protected OtpBinding(View root) {
        super(root);
        mobileText = root.findViewById(R.id.mobileText);
        otpInput = root.findViewById(R.id.otpInput);
        submitButton = root.findViewById(R.id.submitButton);
        backButton = root.findViewById(R.id.backButton);
    }
}
