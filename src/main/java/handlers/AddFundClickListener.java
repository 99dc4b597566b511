/*
 * Routes every click on the add-funds screen through one listener class, chosen by the code it was
 * built with. A quick amount copies the clicked chip's text into etAmount. An app box records the
 * choice through selectUpiApp. pay reads that choice together with the minAmount, maxAmount and
 * upiPaymentId stored by the UPI-details response, and hands the chosen app's package to
 * launchUpiIntent.
 */
package handlers;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welveto.guru777.matka.ScreenWalletAddFund;
import com.welveto.guru777.matka.Transaction;

import kotlin.text.StringsKt;

import utils.NetworkUtils;

/**
 * Clicks of the add-funds screen: 0 back, 1-4 a quick amount (the chip's text), 5 pay, 6 the
 * deposit history, 7-10 the BHIM, PhonePe, Paytm and Google Pay boxes.
 */
public final class AddFundClickListener implements View.OnClickListener {
    public final ScreenWalletAddFund screen;
    public final int code;

    public AddFundClickListener(ScreenWalletAddFund screen, int code) {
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
            case 2:
            case 3:
            case 4:
                // Copies the chip's own label, so the amount added is exactly what the chip shows.
                screen.getBinding().etAmount.setText(((TextView) view).getText());
                break;
            case 5:
                pay();
                break;
            case 6:
                Intent history = new Intent(screen, Transaction.class);
                history.putExtra("location", "addpoint");
                screen.startActivity(history);
                break;
            case 7:
                screen.selectUpiApp("BHIM");
                break;
            case 8:
                screen.selectUpiApp("PHONEPE");
                break;
            case 9:
                screen.selectUpiApp("PAYTM");
                break;
            // Catches 10 and any code not listed, so an unknown code selects GPAY.
            default:
                screen.selectUpiApp("GPAY");
                break;
        }
    }

    // The amount must be a whole number within the limits the UPI details gave, and an app chosen.
    private void pay() {
        // Empty or non-numeric text becomes 0, which fails any minimum above 0. If minAmount or
        // maxAmount is not plain digits it also reads as 0, and then a max of 0 rejects every
        // positive amount.
        int amount = toInt(StringsKt.trim(screen.getBinding().etAmount.getText().toString()).toString());
        int min = toInt(screen.minAmount);
        int max = toInt(screen.maxAmount);
        // Both limits are inclusive. With min "100" and max "50000", "99" is refused and "100"
        // passes.
        if (amount < min || amount > max) {
            NetworkUtils.showToast(screen, "Enter an amount from ₹" + min + " to ₹" + max);
        } else if (screen.selectedUpiApp.isEmpty()) {
            NetworkUtils.showToast(screen, "Select a UPI app");
        } else {
            // Each choice maps to its app's package name. The default covers "BHIM" and any other
            // value.
            switch (screen.selectedUpiApp) {
                case "GPAY":
                    screen.launchUpiIntent(screen.upiPaymentId, "com.google.android.apps.nbu.paisa.user", "Google Pay is not installed");
                    break;
                case "PHONEPE":
                    screen.launchUpiIntent(screen.upiPaymentId, "com.phonepe.app", "PhonePe is not installed");
                    break;
                case "PAYTM":
                    screen.launchUpiIntent(screen.upiPaymentId, "net.one97.paytm", "Paytm is not installed");
                    break;
                default:
                    screen.launchUpiIntent(screen.upiPaymentId, "in.org.npci.upiapp", "BHIM is not installed");
                    break;
            }
        }
    }

    /**
     * Accepts only one to nine ASCII digits, so parseInt never overflows; 999999999 is the largest
     * value. "", "-5", "1e3" and ten-digit text all give 0.
     */
    private static int toInt(String text) {
        return text.matches("\\d{1,9}") ? Integer.parseInt(text) : 0;
    }
}
