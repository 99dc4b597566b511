/*
 * Routes the withdraw screen's clicks by code; only withdraw() does more than open or close
 * screens. It reads the amount field and checks it against the linked account, the min and max
 * from the limits response, and the stored balance. When all pass, it blocks further clicks and
 * sends the request with a code-2 WalletApiCallback, which unblocks them.
 */
package app.matka.handlers;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.welveto.guru777.matka.ScreenWalletManage;
import com.welveto.guru777.matka.ScreenWalletWithdrawFund;
import com.welveto.guru777.matka.Transaction;

import kotlin.text.StringsKt;
import utils.NetworkUtils;

/**
 * Clicks of the withdraw screen: 0 back, 1 withdraw, 2 link a wallet number, 3 the withdraw
 * history. A withdrawal needs a linked account and an amount within the limits and the balance.
 */
public final class WalletClickListener implements View.OnClickListener {
    public final ScreenWalletWithdrawFund screen;
    public final int code;

    public WalletClickListener(ScreenWalletWithdrawFund screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                screen.finish();
                break;
            case 1:
                withdraw();
                break;
            case 2:
                screen.startActivity(new Intent(screen, ScreenWalletManage.class));
                break;
            default:
                // Any code from 3 up opens Transaction, with location set to withdraw.
                Intent history = new Intent(screen, Transaction.class);
                history.putExtra("location", "withdraw");
                screen.startActivity(history);
                break;
        }
    }

    private void withdraw() {
        // isEnabled is false while a request is out, so repeated taps send nothing.
        if (!screen.isEnabled) {
            return;
        }
        // Surrounding spaces are trimmed before the digit check.
        String text = StringsKt.trim(screen.getBinding().amountInput.getText().toString()).toString();
        // Only 1 to 9 plain digits count. Anything else, such as "50.5", an empty field or 10
        // digits, becomes 0 and fails the min check unless min is 0 or below.
        double amount = text.matches("\\d{1,9}") ? Double.parseDouble(text) : 0;
        // parseDouble throws if these strings are not numeric, so the limits and balance responses
        // must have filled them first.
        double min = Double.parseDouble(screen.minAmount);
        double max = Double.parseDouble(screen.maxAmount);
        if (screen.selectedAccount.isEmpty()) {
            NetworkUtils.showToast(screen, "Link a wallet number first");
        } else if (amount < min || amount > max) {
            NetworkUtils.showToast(screen, "Enter an amount from ₹" + screen.minAmount + " to ₹" + screen.maxAmount);
        } else if (amount > Double.parseDouble(screen.baseAmount)) {
            NetworkUtils.showToast(screen, "Insufficient balance");
        } else {
            // Set before the call, so a second tap is ignored until WalletApiCallback resets it.
            screen.isEnabled = false;
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("env_type", "Prod");
            jsonObject.addProperty("app_key", screen.appKey);
            jsonObject.addProperty("unique_token", screen.uniqueToken);
            // The trimmed text is sent, not the parsed double, so "500" goes as "500".
            jsonObject.addProperty("request_amount", text);
            jsonObject.addProperty("payment_method", screen.selectedAccount);
            screen.apiService.withdrawRequest(jsonObject).enqueue(new WalletApiCallback(screen, 2));
        }
    }
}
