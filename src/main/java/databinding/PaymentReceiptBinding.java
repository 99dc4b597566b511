/*
 * Finds the receipt layout's web view and back control by id when constructed, for the receipt
 * screen to use.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

/**
 * The receipt screen's views: the page and the back control.
 */
public abstract class PaymentReceiptBinding extends ViewDataBinding {
    public final WebView webView;
    public final View actionView;

    protected PaymentReceiptBinding(View root) {
        super(root);
        webView = root.findViewById(R.id.webView);
        actionView = root.findViewById(R.id.actionView);
    }
}
