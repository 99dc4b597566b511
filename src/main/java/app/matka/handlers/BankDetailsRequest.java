package app.matka.handlers;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.welveto.guru777.R;
import com.welveto.guru777.matka.BankDetails;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for a user's bank details. The mode given at construction picks both the endpoint and
 * the body that getParams() builds.
 */
public final class BankDetailsRequest extends StringRequest {
    public final int mode;
    public final BankDetails details;
    public BankDetailsRequest(BankDetails details, ResponseListener responseListener, Response.ErrorListener errorListener, int modeSet) {
        // Only modeSet 1 selects the save URL. getParams() sends the form fields for every mode except 0,
        // so a mode other than 0 or 1 posts the full form to the get URL.
        super(Request.Method.POST, modeSet == 1
                ? details.getString(R.string.api_base_url) + "auth/save_bank_details.php"
                : details.getString(R.string.api_base_url) + "auth/get_bank_details.php",
                responseListener, errorListener);
        this.details = details;
        mode = modeSet;
    }

    @Override
    public final Map getParams() {
        Map map = new HashMap();
        switch (mode) {
            case 0:
                // Mode 0: only need user_id
                map.put("user_id", String.valueOf(details.userId));
                break;

            default:
                // Any other mode: bank details to save
                map.put("user_id", String.valueOf(details.userId));
                map.put("bank_name", details.binding.bankName.getText().toString());
                map.put("branch_address", details.binding.branchAddress.getText().toString());
                map.put("acc_holder_name", details.binding.accHolderName.getText().toString());
                map.put("acc_number", details.binding.accNumber.getText().toString());
                map.put("ifsc_code", details.binding.ifscCode.getText().toString());
                break;
        }
        return map;
    }

}
