/*
 * Handles every add-funds request except the payment modes, choosing the branch by the code it was
 * built with. A null body shows a toast. Otherwise "status" is read once and decides whether each
 * branch applies its data. The UPI details stored here feed AddFundClickListener's pay check, and
 * a placed payment clears the amount and opens its receipt.
 */
package handlers;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.welveto.guru777.matka.ScreenWalletAddFund;
import com.welveto.guru777.matka.ScreenWalletPaymentReceipt;

import progress.ProgressDialogHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.NetworkUtils;

/**
 * Responses of the add-funds screen: 0 a submitted payment (its receipt opens), 1 and 4 the wallet
 * balance, 2 a reported failure, 3 the UPI details (UPI id, least and largest amount).
 */
public final class AddFundResponseCallback implements Callback<JsonObject> {
    public final ScreenWalletAddFund screen;
    public final int code;

    public AddFundResponseCallback(ScreenWalletAddFund screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        ProgressDialogHolder.dismiss();
        JsonObject body = response.body();
        if (body == null) {
            NetworkUtils.showToast(screen, "Something Went Wrong");
            return;
        }
        // Every code needs "status" in the body, even code 2, which uses nothing else.
        boolean status = body.get("status").getAsBoolean();
        switch (code) {
            case 0:
                // The server's message shows whether or not the payment succeeded.
                NetworkUtils.showToast(screen, body.get("msg").getAsString());
                if (status) {
                    screen.getBinding().etAmount.setText("");
                    Intent receipt = new Intent(screen, ScreenWalletPaymentReceipt.class);
                    // The receipt URL travels under the extra name "game".
                    receipt.putExtra("game", body.get("receipt_url").getAsString());
                    screen.startActivity(receipt);
                }
                break;
            case 1:
            case 4:
                if (status) {
                    // A "wallet_amt" of "250" shows as "₹250".
                    screen.getBinding().tvBalance.setText("₹" + body.get("wallet_amt").getAsString());
                }
                break;
            // Only dismisses the progress dialog; the body is not used.
            case 2:
                break;
            // Covers code 3 and any code not listed. These strings stay raw here, and pay parses
            // them later.
            default:
                if (status) {
                    screen.upiPaymentId = body.get("upi_payment_id").getAsString();
                    screen.minAmount = body.get("min_amount").getAsString();
                    screen.maxAmount = body.get("max_amount").getAsString();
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
