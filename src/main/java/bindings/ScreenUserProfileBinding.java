/*
 * Looks up the profile screen's views once, in its constructor, and keeps them in final fields so
 * a subclass gets them by calling super. These are two editable inputs for name and email,
 * read-only texts for the mobile number and the bank details, the notification switch and the
 * buttons. Each is found by id under root, and an absent id leaves its field null.
 */
package bindings;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

/**
 * The profile screen's views: name, email and mobile, the bank account, the notification switch
 * and the buttons.
 */
public abstract class ScreenUserProfileBinding extends ViewDataBinding {
    public final EditText userNameInput;
    public final EditText emailInput;
    public final TextView mobileText;
    public final TextView bankNameText;
    public final TextView accountNumberText;
    public final TextView ifscText;
    /**
     * Typed as CompoundButton, so any two-state button subclass such as a Switch or a CheckBox
     * works under this id.
     */
    public final CompoundButton notificationSwitch;
    public final View changePasswordButton;
    public final View changeWalletButton;
    public final View editButton;
    public final View saveButton;
    /**
     * Three separate back views are looked up, the button, an arrow and a label, each under its
     * own id.
     */
    public final View backButton;
    public final View backArrow;
    public final View backLabel;

    protected ScreenUserProfileBinding(View root) {
        super(root);
        userNameInput = root.findViewById(R.id.userNameInput);
        emailInput = root.findViewById(R.id.emailInput);
        mobileText = root.findViewById(R.id.mobileText);
        bankNameText = root.findViewById(R.id.bankNameText);
        accountNumberText = root.findViewById(R.id.accountNumberText);
        ifscText = root.findViewById(R.id.ifscText);
        notificationSwitch = root.findViewById(R.id.notificationSwitch);
        changePasswordButton = root.findViewById(R.id.changePasswordButton);
        changeWalletButton = root.findViewById(R.id.changeWalletButton);
        editButton = root.findViewById(R.id.editButton);
        saveButton = root.findViewById(R.id.saveButton);
        backButton = root.findViewById(R.id.backButton);
        backArrow = root.findViewById(R.id.backArrow);
        backLabel = root.findViewById(R.id.backLabel);
    }
}
