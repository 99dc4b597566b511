/*
 * Only hands the root to PaymentReceiptBinding in the databinding package, adding no fields of its
 * own.
 */
package bindings;

import android.view.View;

import databinding.PaymentReceiptBinding;

/**
 * Binding of activity_screen_wallet_payment_receipt.
 */
public class ActivityScreenWalletPaymentReceiptBinding extends PaymentReceiptBinding {

    public ActivityScreenWalletPaymentReceiptBinding(View root) {
        super(root);
    }
}
