/*
 * Handles the replies to the profile screen's three requests, by code. Every reply first closes
 * the shared progress dialog, and for any code a null body, which Retrofit gives for a non-2xx
 * reply, shows the generic error. After that each code reads status: the bank details and the
 * profile fill their fields only when it is true, and a save always shows its message.
 */
package handlers;

import progress.ProgressDialogHolder;
import com.google.gson.JsonObject;
import com.welveto.guru777.matka.ScreenUserProfile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.NetworkUtils;

/**
 * Responses of the profile screen: 0 the bank account details, 1 a saved profile (name and email
 * lock again), 2 the profile (name, email and mobile).
 */
public final class UserProfileCallback implements Callback<JsonObject> {
    public final ScreenUserProfile screen;
    public final int code;

    public UserProfileCallback(ScreenUserProfile screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        ProgressDialogHolder.dismiss();
        JsonObject body = response.body();
        // Checked before status is read, since all three codes need a body.
        if (body == null) {
            NetworkUtils.showToast(screen, "Something Went Wrong");
            return;
        }
        boolean status = body.get("status").getAsBoolean();
        switch (code) {
            case 0:
                // On a false status the bank fields stay as they were and no message is shown.
                if (status) {
                    screen.getBinding().bankNameText.setText(body.get("bank_name").getAsString());
                    screen.getBinding().accountNumberText.setText(body.get("acc_number").getAsString());
                    screen.getBinding().ifscText.setText(body.get("ifsc_code").getAsString());
                }
                break;
            case 1:
                // Shown whatever the status, so the user also sees why a save failed.
                NetworkUtils.showToast(screen, body.get("msg").getAsString());
                if (status) {
                    // Locking the fields again on success pairs with UserProfileClickListener code
                    // 2, which unlocks them.
                    screen.getBinding().userNameInput.setEnabled(false);
                    screen.getBinding().emailInput.setEnabled(false);
                }
                break;
            // Any code other than 0 and 1 is handled as the profile load.
            default:
                if (status) {
                    screen.getBinding().userNameInput.setText(body.get("user_name").getAsString());
                    screen.getBinding().emailInput.setText(body.get("email").getAsString());
                    screen.getBinding().mobileText.setText(body.get("mobile").getAsString());
                } else {
                    NetworkUtils.showToast(screen, body.get("msg").getAsString());
                }
                break;
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ProgressDialogHolder.dismiss();
        NetworkUtils.showToast(screen, "Something Went Wrong");
    }
}
