/*
 * Looks up the three TextViews of a time table row once per inflated row, so binding only has to
 * set text.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.welveto.guru777.R;

import androidx.recyclerview.widget.RecyclerView;

public final class TimeTableViewHolder extends RecyclerView.ViewHolder {
    public final TextView gameName;
    public final TextView openTime;
    public final TextView closeTime;

    public TimeTableViewHolder(View view) {
        super(view);
        // Each id must exist in the row layout as a TextView, or the cast fails.
        View gameNameView = view.findViewById(R.id.gameName);
        this.gameName = (TextView) gameNameView;
        View openTimeView = view.findViewById(R.id.openTime);
        this.openTime = (TextView) openTimeView;
        View closeTimeView = view.findViewById(R.id.closeTime);
        this.closeTime = (TextView) closeTimeView;
    }
}
