/*
 * Row holder for notice board items; its binding field stays null until MultiListAdapter assigns
 * it.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemNoticeBoardBinding;

public final class NoticeBoardViewHolder extends RecyclerView.ViewHolder {
    public ItemNoticeBoardBinding binding;

    public NoticeBoardViewHolder(View itemView) {
        super(itemView);
    }
}
