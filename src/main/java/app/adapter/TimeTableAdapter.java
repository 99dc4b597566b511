/*
 * Shows a timetable where row i takes its game name, open time and close time from index i of
 * three parallel lists, inflating one plain layout per row.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welveto.guru777.R;

import java.util.ArrayList;


public final class TimeTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callers set these public lists before display; openTimes and closeTimes need at least as
     * many entries as gameNames.
     */
    public ArrayList gameNames;
    public ArrayList openTimes;
    public ArrayList closeTimes;

    @Override
    public int getItemCount() {
        return gameNames.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimeTableViewHolder timeHolder = (TimeTableViewHolder) holder;
        TextView gameNameView = timeHolder.gameName;
        // Names are cast to CharSequence, while times go through String.valueOf, so a null time
        // shows "null".
        gameNameView.setText((CharSequence) gameNames.get(position));
        String openTime = String.valueOf(openTimes.get(position));
        TextView openTimeView = timeHolder.openTime;
        openTimeView.setText(openTime);
        String closeTime = String.valueOf(closeTimes.get(position));
        TextView closeTimeView = timeHolder.closeTime;
        closeTimeView.setText(closeTime);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_table, parent, false);
        return new TimeTableViewHolder(itemView);
    }
}
