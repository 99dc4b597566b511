/*
 * Volley string listener and error listener for the bank-details screen, chosen by mode. Every
 * result first dismisses the screen's loading dialog. A response is parsed as a JSON object; mode
 * 0 then copies five saved fields into the form when status is true, and any other mode shows the
 * server msg.
 */
package app.matka.handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welveto.guru777.matka.BankDetails;

import utils.NetworkUtils;

/**
 * Answers of the bank-details requests: mode 0 fills the form with the saved details, mode 1
 * tells how saving went.
 */
public final class ResponseListener implements Response.Listener<String>, Response.ErrorListener {
    public final BankDetails screen;
    public final int mode;

    public ResponseListener(BankDetails screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public void onResponse(String response) {
        screen.loadingDialog.dismiss();
        // parseString throws on text that is not JSON, and getAsJsonObject throws on a non-object,
        // both before the form is touched.
        JsonObject body = JsonParser.parseString(response).getAsJsonObject();
        boolean status = body.get("status").getAsBoolean();
        // With mode 0 and a false status, the form is left as it was and no message is shown.
        if (mode == 0) {
            if (status) {
                screen.binding.bankName.setText(body.get("bank_name").getAsString());
                screen.binding.branchAddress.setText(body.get("branch_address").getAsString());
                screen.binding.accHolderName.setText(body.get("acc_holder_name").getAsString());
                screen.binding.accNumber.setText(body.get("acc_number").getAsString());
                screen.binding.ifscCode.setText(body.get("ifsc_code").getAsString());
            }
        } else {
            // Any mode other than 0 takes this branch, not only mode 1.
            NetworkUtils.showToast(screen, body.get("msg").getAsString());
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Dismissing here too means a failed request does not leave the loading dialog blocking
        // the screen.
        screen.loadingDialog.dismiss();
        NetworkUtils.showToast(screen, "Something Went Wrong");
    }
}
