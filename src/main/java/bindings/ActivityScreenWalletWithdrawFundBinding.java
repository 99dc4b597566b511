/*
 * Adds nothing to WalletWithdrawFundBinding and passes the root straight to its constructor.
 */
package bindings;

import android.view.View;

/**
 * Binding of activity_screen_wallet_withdraw_fund.
 */
public class ActivityScreenWalletWithdrawFundBinding extends WalletWithdrawFundBinding {

    public ActivityScreenWalletWithdrawFundBinding(View root) {
        super(root);
    }
}
