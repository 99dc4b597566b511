/*
 * Row holder for notice items; its binding field stays null until MultiListAdapter assigns it.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.NoticeItemviewBinding;

public final class NoticeViewHolder extends RecyclerView.ViewHolder {
    public NoticeItemviewBinding binding;

    public NoticeViewHolder(View itemView) {
        super(itemView);
    }
}
