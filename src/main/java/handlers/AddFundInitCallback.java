/*
 * Handles the payment-modes response for the add-funds screen. On a true status it replaces
 * itemList with the listed names and shows each of the four app boxes only if its exact name is
 * listed. A null body or a false status returns early and leaves the boxes as they were. A network
 * failure shows a toast.
 */
package handlers;

import progress.ProgressDialogHolder;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welveto.guru777.matka.ScreenWalletAddFund;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.NetworkUtils;

/**
 * The payment modes of the add-funds screen: the app names the server offers go into itemList,
 * and only their boxes show.
 */
public final class AddFundInitCallback implements Callback<JsonObject> {
    public final ScreenWalletAddFund screen;

    public AddFundInitCallback(ScreenWalletAddFund screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Dismissed first so the dialog closes on every path, including the early return.
        ProgressDialogHolder.dismiss();
        JsonObject body = response.body();
        if (body == null || !body.get("status").getAsBoolean()) {
            return;
        }
        // Cleared first so a repeated response replaces the list instead of adding duplicates.
        screen.itemList.clear();
        JsonArray modes = body.get("payment_modes").getAsJsonArray();
        for (int i = 0; i < modes.size(); i++) {
            screen.itemList.add(modes.get(i).getAsString());
        }
        show(screen.getBinding().boxBhim, "BHIM");
        show(screen.getBinding().boxPhonePe, "PHONEPE");
        show(screen.getBinding().boxPaytm, "PAYTM");
        show(screen.getBinding().boxGpay, "GPAY");
    }

    private void show(View box, String mode) {
        // contains is an exact, case-sensitive match, so "gpay" would not show the GPAY box.
        box.setVisibility(screen.itemList.contains(mode) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ProgressDialogHolder.dismiss();
        NetworkUtils.showToast(screen, "Something Went Wrong");
    }
}
