/*
 * Only passes the root to AddFundBinding from the databinding package, declaring no views of its
 * own.
 */
package bindings;

import android.view.View;

import databinding.AddFundBinding;

/**
 * Binding of activity_screen_wallet_add_fund.
 */
public class ActivityScreenWalletAddFundBinding extends AddFundBinding {

    public ActivityScreenWalletAddFundBinding(View root) {
        super(root);
    }
}
