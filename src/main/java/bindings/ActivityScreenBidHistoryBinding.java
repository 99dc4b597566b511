/*
 * Keeps the bid list container and its empty-state text, both found by id on the root during
 * construction.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

/**
 * The binding of activity_screen_bid_history: the list of bids and the text shown when there are
 * none.
 */
public class ActivityScreenBidHistoryBinding extends ViewDataBinding {

    public final LinearLayout bidList;
    public final TextView emptyText;

    /**
     * Both lookups run once, so views added to the layout later are not picked up.
     */
    public ActivityScreenBidHistoryBinding(View root) {
        super(root);
        bidList = root.findViewById(R.id.bidList);
        emptyText = root.findViewById(R.id.emptyText);
    }
}
