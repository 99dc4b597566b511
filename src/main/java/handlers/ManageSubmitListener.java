/*
 * Handles both the wallet dialog's submit button and the server's reply to it. A click trims and
 * checks the input and skips the request when the number is unchanged. Otherwise it disables the
 * button and enqueues updateWalletNumber with this object as the callback. Both reply paths enable
 * the button again. Only a true status closes the dialog and reloads the screen's numbers, while
 * the server's message is shown either way.
 */
package handlers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.JsonObject;
import com.welveto.guru777.matka.ScreenWalletManage;

import kotlin.text.StringsKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.NetworkUtils;

/**
 * Saves the number typed in a wallet dialog (type 1 Paytm, 2 Google Pay, 3 PhonePe): a 10-digit
 * number is sent, an unchanged one just closes the dialog. On success the dialog closes and the
 * numbers reload.
 */
public final class ManageSubmitListener implements View.OnClickListener, Callback<JsonObject> {
    public final EditText upiInput;
    public final ConstraintLayout parentLayout;
    public final ScreenWalletManage screen;
    public final String upiNumber;
    public final Button submitButton;
    public final int upiType;
    public final AlertDialog dialog;

    public ManageSubmitListener(EditText upiInput, ConstraintLayout parentLayout, ScreenWalletManage screen, String upiNumber,
            Button submitButton, int upiType, AlertDialog dialog) {
        this.upiInput = upiInput;
        this.parentLayout = parentLayout;
        this.screen = screen;
        this.upiNumber = upiNumber;
        this.submitButton = submitButton;
        this.upiType = upiType;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Kotlin's trim returns a CharSequence, hence the second toString.
        String number = StringsKt.trim(upiInput.getText().toString()).toString();
        // The input must be exactly ten digits and nothing else: an 11-digit input fails, and so
        // does one with a space inside even after trimming.
        if (!number.matches("\\d{10}")) {
            upiInput.setError("Enter a 10 digit number");
            return;
        }
        // Compared after trimming and validation, so a typed number equal to the stored one closes
        // the dialog without a request.
        if (number.equals(upiNumber)) {
            dialog.dismiss();
            return;
        }
        // Stays disabled until onResponse or onFailure, so repeated taps cannot send duplicate
        // requests.
        submitButton.setEnabled(false);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("env_type", "Prod");
        jsonObject.addProperty("app_key", screen.appKey);
        jsonObject.addProperty("unique_token", screen.uniqueToken);
        jsonObject.addProperty("upi_type", upiType);
        jsonObject.addProperty("upi_number", number);
        screen.apiService.updateWalletNumber(jsonObject).enqueue(this);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Enabled again first, so every path below leaves the button usable.
        submitButton.setEnabled(true);
        JsonObject body = response.body();
        // Retrofit gives a null body for a non-2xx reply, so server errors land here.
        if (body == null) {
            NetworkUtils.showToast(screen, "Something Went Wrong");
            return;
        }
        NetworkUtils.showToast(screen, body.get("msg").getAsString());
        // On a false status the dialog stays open with the server's message, so the user can
        // correct the number.
        if (body.get("status").getAsBoolean()) {
            dialog.dismiss();
            screen.loadUpiDetails();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        submitButton.setEnabled(true);
        NetworkUtils.showToast(screen, "Something Went Wrong");
    }
}
