/*
 * Holds the four text views of one win row, found by id under its root, for an adapter to fill
 * with title, detail, date and amount.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

/**
 * Binding of win_history_itemview: one win row.
 */
public class WinHistoryItemviewBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView detailText;
    public final TextView dateText;
    public final TextView amountText;

    /**
     * The constructor is public, so an adapter can build the binding straight from an inflated
     * row.
     */
    public WinHistoryItemviewBinding(View root) {
        super(root);
        titleText = root.findViewById(R.id.titleText);
        detailText = root.findViewById(R.id.detailText);
        dateText = root.findViewById(R.id.dateText);
        amountText = root.findViewById(R.id.amountText);
    }
}
