package app.adapter;

import android.view.View;

import n1.m1_2;

import o8.WinHistoryItemviewBinding;

/**
 * Win history holder. MultiListAdapter assigns its binding after construction.
 */
public final class WinHistoryViewHolder extends m1_2 {
    public WinHistoryItemviewBinding binding;

    public WinHistoryViewHolder(View itemView) {
        super(itemView);
    }
}
