/*
 * Row holder for starline game cards; its binding field stays null until MultiListAdapter assigns
 * it after construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.StarlineCardItemviewBinding;

public final class StarlineViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;

    public StarlineCardItemviewBinding binding;

    public StarlineViewHolder(View itemView) {
        super(itemView);
    }
}
