/*
 * Holds a gali desawar card's root view for RecyclerView; the binding field stays null until it is
 * set from outside, since the constructor takes only the view.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.GaliDesawarCardBinding;

/**
 * Gali desawar card holder. MultiListAdapter assigns its binding after construction.
 */
public final class GaliDesawarViewHolder extends RecyclerView.ViewHolder {

    public GaliDesawarCardBinding binding;

    public GaliDesawarViewHolder(View itemView) {
        super(itemView);
    }
}
