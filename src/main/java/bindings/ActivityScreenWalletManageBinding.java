/*
 * Only passes the root to WalletBinding from the databinding package and declares no views.
 */
package bindings;

import android.view.View;

import databinding.WalletBinding;

/**
 * Binding of activity_screen_wallet_manage.
 */
public class ActivityScreenWalletManageBinding extends WalletBinding {

    public ActivityScreenWalletManageBinding(View root) {
        super(root);
    }
}
