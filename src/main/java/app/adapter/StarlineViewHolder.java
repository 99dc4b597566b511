package app.adapter;

import android.view.View;

import n1.m1_2;

import o8.StarlineCardItemviewBinding;

/**
 * Starline card holder. MultiListAdapter assigns its binding after construction.
 */
public final class StarlineViewHolder extends m1_2 {
    public static final int $stable = 0;

    public StarlineCardItemviewBinding binding;

    public StarlineViewHolder(View itemView) {
        super(itemView);
    }
}
