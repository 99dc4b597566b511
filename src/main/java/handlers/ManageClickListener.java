/*
 * Handles the wallet-numbers screen's buttons by code, gated by the screen's clickEnabled flag.
 * Opening a number dialog clears the flag, and ManageDismissListener sets it back when the dialog
 * closes, so these buttons can open only one dialog at a time.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.welveto.guru777.matka.BankDetails;
import com.welveto.guru777.matka.ScreenWalletManage;
import com.welveto.guru777.matka.ScreenWalletWithdrawFund;

/**
 * Clicks of the wallet-numbers screen: 0 back, 1 Paytm, 2 Google Pay, 3 PhonePe (each opens the
 * number's dialog), 4 bank details, 5 withdraw. Nothing happens while a dialog is open.
 */
public final class ManageClickListener implements View.OnClickListener {
    public final ScreenWalletManage screen;
    public final int code;

    public ManageClickListener(ScreenWalletManage screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // While a dialog is open, every code is ignored, back included.
        if (!screen.clickEnabled) {
            return;
        }
        switch (code) {
            case 0:
                screen.finish();
                break;
            case 1:
                // Cleared before the dialog shows, so a second quick tap cannot open another one.
                screen.clickEnabled = false;
                // The second argument is the wallet type 1 to 3, the same numbering as
                // ManageSubmitListener's upiType.
                screen.showUpiDialog(screen.paytmNumber, 1);
                break;
            case 2:
                screen.clickEnabled = false;
                screen.showUpiDialog(screen.googlePayNumber, 2);
                break;
            case 3:
                screen.clickEnabled = false;
                screen.showUpiDialog(screen.phonePayNumber, 3);
                break;
            case 4:
                screen.startActivity(new Intent(screen, BankDetails.class));
                break;
            // Every code from 5 up opens the withdraw screen.
            default:
                screen.startActivity(new Intent(screen, ScreenWalletWithdrawFund.class));
                break;
        }
    }
}
