/*
 * Holds the bank-details layout's views, each looked up once by id in the constructor: five text
 * fields that ResponseListener fills, and two buttons. The fields are final, so each stays tied to
 * the view found at construction, or null if the layout lacks that id.
 */
package bindings;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

/**
 * Binding of activity_bank_details: the bank form, save and back.
 */
public class ActivityBankDetailsBinding extends ViewDataBinding {
    public final EditText bankName;
    public final EditText branchAddress;
    public final EditText accHolderName;
    public final EditText accNumber;
    public final EditText ifscCode;
    public final View saveButton;
    public final View backButton;

    /**
     * root must already be inflated from the matching layout, since every lookup happens here.
     */
    public ActivityBankDetailsBinding(View root) {
        super(root);
        bankName = root.findViewById(R.id.bankName);
        branchAddress = root.findViewById(R.id.branchAddress);
        accHolderName = root.findViewById(R.id.accHolderName);
        accNumber = root.findViewById(R.id.accNumber);
        ifscCode = root.findViewById(R.id.ifscCode);
        saveButton = root.findViewById(R.id.saveButton);
        backButton = root.findViewById(R.id.backButton);
    }
}
