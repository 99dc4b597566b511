/*
 * RecyclerView adapter over a list of LiveFeedItem rows. It inflates one row layout per holder and
 * copies name, amount and time into three text views on bind. The list is held by reference, so
 * changes made to it elsewhere appear once the owner calls a notify method, as LiveFeedTicker
 * does.
 */
package app.matka.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welveto.guru777.R;

import java.util.List;

/**
 * Shows the withdraw screen's live feed rows (layout live_feed_item).
 */
public final class LiveFeedAdapter extends RecyclerView.Adapter<LiveFeedAdapter.Holder> {
    /**
     * Kept by reference, not copied; getItemCount and bind read it live.
     */
    public final List<LiveFeedItem> items;
    public final int code;

    public LiveFeedAdapter(List<LiveFeedItem> items, int code) {
        this.items = items;
        this.code = code;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_feed_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The RecyclerView supplies a position within 0..size-1, provided the list is never
        // changed without a notify.
        LiveFeedItem item = items.get(position);
        holder.nameText.setText(item.name);
        holder.amountText.setText(item.amount);
        holder.timeText.setText(item.time);
    }

    /**
     * Caches the three text views once per row, so binding does no id lookups.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView amountText;
        final TextView timeText;

        Holder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.nameText);
            amountText = itemView.findViewById(R.id.amountText);
            timeText = itemView.findViewById(R.id.timeText);
        }
    }
}
