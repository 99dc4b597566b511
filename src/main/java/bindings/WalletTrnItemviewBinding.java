/*
 * Holds the views of one wallet transaction row, each found once by id under the given root, so a
 * list adapter can fill the row without searching the view tree again.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

/**
 * Binding of wallet_trn_itemview: one wallet transaction row.
 */
public class WalletTrnItemviewBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView dateText;
    public final TextView balanceText;
    public final TextView statusText;
    public final TextView amountText;
    public final View iconBackground;
    public final ImageView icon;

    /**
     * Each lookup searches only under root. An id missing from the inflated layout leaves its
     * field null, and the final fields can't be reassigned later.
     */
    public WalletTrnItemviewBinding(View root) {
        super(root);
        titleText = root.findViewById(R.id.titleText);
        dateText = root.findViewById(R.id.dateText);
        balanceText = root.findViewById(R.id.balanceText);
        statusText = root.findViewById(R.id.statusText);
        amountText = root.findViewById(R.id.amountText);
        iconBackground = root.findViewById(R.id.iconBackground);
        icon = root.findViewById(R.id.icon);
    }
}
