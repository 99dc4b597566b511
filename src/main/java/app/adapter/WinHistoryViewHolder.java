/*
 * Row holder for win history entries; its binding field stays null until MultiListAdapter assigns
 * it.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.WinHistoryItemviewBinding;

public final class WinHistoryViewHolder extends RecyclerView.ViewHolder {
    public WinHistoryItemviewBinding binding;

    public WinHistoryViewHolder(View itemView) {
        super(itemView);
    }
}
