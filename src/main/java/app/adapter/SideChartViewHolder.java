package app.adapter;

import android.view.View;

import n1.m1_2;

import o8.SideChartItemviewBinding;

/**
 * Side chart row holder. MultiListAdapter assigns its binding after construction.
 */
public final class SideChartViewHolder extends m1_2 {
    public static final int $stable = 0;

    public SideChartItemviewBinding binding;

    public SideChartViewHolder(View itemView) {
        super(itemView);
    }
}
