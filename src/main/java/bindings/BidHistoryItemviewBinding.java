/*
 * Finds a bid history row's four texts by id under the given root once, at construction. Each
 * field is final and stays null if its id is not in that layout.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

/**
 * The binding of bid_history_itemview: one bid's game, number, amount and date.
 */
public class BidHistoryItemviewBinding extends ViewDataBinding {

    public final TextView gameText;
    public final TextView numberText;
    public final TextView amountText;
    public final TextView dateText;

    public BidHistoryItemviewBinding(View root) {
        super(root);
        gameText = root.findViewById(R.id.gameText);
        numberText = root.findViewById(R.id.numberText);
        amountText = root.findViewById(R.id.amountText);
        dateText = root.findViewById(R.id.dateText);
    }
}
