/*
 * Shows a list of bids in a RecyclerView. Each row is inflated from play_game_itemview through
 * data binding and given its bid's number, amount and session text. It is then handed, with its
 * position and the whole list, to the BidRowBinder for the rest. The list is held by reference,
 * not copied, so the caller's later changes show once the adapter is notified.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welveto.guru777.R;

import java.util.ArrayList;

import api.BidRowBinder;
import bindings.BidRowBinding;
import models.BidItem;

/**
 * The bids of a play screen, one play_game_itemview row each: the row shows the number and amount,
 * and the screen fills the rest.
 */
public final class BidAdapter extends RecyclerView.Adapter<BidAdapter.BidHolder> {

    public final Context context;
    /**
     * A raw list: every element must be a BidItem, since onBindViewHolder casts it and any other
     * type fails with a ClassCastException.
     */
    public final ArrayList bids;
    public final BidRowBinder binder;

    public BidAdapter(Context context, ArrayList bids, BidRowBinder binder) {
        this.context = context;
        this.bids = bids;
        this.binder = binder;
    }

    @Override
    public int getItemCount() {
        return bids.size();
    }

    @Override
    public BidHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent, because RecyclerView adds the row view itself.
        BidRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.play_game_itemview, parent, false);
        return new BidHolder(binding);
    }

    @Override
    public void onBindViewHolder(BidHolder holder, int position) {
        BidItem bid = (BidItem) bids.get(position);
        holder.binding.numberText.setText(bid.number);
        holder.binding.amountText.setText(bid.amount);
        holder.binding.sessionText.setText(bid.session);
        // Runs after the three texts are set, so the binder can overwrite any of them or fill the
        // row's other views.
        binder.bindBidItem(position, bids, holder.binding);
    }

    public static final class BidHolder extends RecyclerView.ViewHolder {
        public final BidRowBinding binding;

        public BidHolder(BidRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
