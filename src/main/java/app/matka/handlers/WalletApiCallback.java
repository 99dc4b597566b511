/*
 * Retrofit callback shared by three withdraw-screen requests, told apart by code. Every result
 * first sets isEnabled back to true, which reopens the withdraw action that WalletClickListener
 * closes while a request is out. A null body or a failure shows a generic toast. Otherwise code 0
 * stores the limits and linked account, code 1 the wallet balance, and any other code reports a
 * withdraw result.
 */
package app.matka.handlers;

import com.google.gson.JsonObject;
import com.welveto.guru777.matka.ScreenWalletWithdrawFund;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.NetworkUtils;

/**
 * Responses of the withdraw screen: 0 the limits and the linked account, 1 the balance, 2 a sent
 * withdraw request.
 */
public final class WalletApiCallback implements Callback<JsonObject> {
    public final ScreenWalletWithdrawFund screen;
    public final int code;

    public WalletApiCallback(ScreenWalletWithdrawFund screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        screen.isEnabled = true;
        JsonObject body = response.body();
        if (body == null) {
            NetworkUtils.showToast(screen, "Something Went Wrong");
            return;
        }
        // status is read before the switch, so every code needs it in the body.
        boolean status = body.get("status").getAsBoolean();
        switch (code) {
            case 0:
                if (status) {
                    // The limits are kept as strings, and WalletClickListener parses them at click
                    // time.
                    screen.minAmount = body.get("min_amount").getAsString();
                    screen.maxAmount = body.get("max_amount").getAsString();
                    screen.getBinding().limitText.setText("Min ₹" + screen.minAmount + " - Max ₹" + screen.maxAmount);
                    // An empty account_number means nothing is linked: the label is just the name,
                    // the method is empty and the flag is false. Otherwise name "Wallet" with
                    // number "1234" gives "Wallet: 1234", and payment_method is read.
                    String number = body.get("account_number").getAsString();
                    screen.setLinkedAccount(body.get("account_name").getAsString() + (number.isEmpty() ? "" : ": " + number),
                            number.isEmpty() ? "" : body.get("payment_method").getAsString(), !number.isEmpty());
                }
                break;
            case 1:
                if (status) {
                    // This becomes the balance that withdraw() compares the amount against.
                    screen.baseAmount = body.get("wallet_amt").getAsString();
                    screen.getBinding().balanceText.setText("₹" + screen.baseAmount);
                }
                break;
            default:
                NetworkUtils.showToast(screen, body.get("msg").getAsString());
                if (status) {
                    // After a successful request the amount field is cleared and the balance
                    // fetched again, so the next check uses the new balance.
                    screen.getBinding().amountInput.setText("");
                    screen.fetchBalance();
                }
                break;
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        screen.isEnabled = true;
        NetworkUtils.showToast(screen, "Something Went Wrong");
    }
}
