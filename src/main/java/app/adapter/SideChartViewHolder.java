/*
 * Row holder for chart name entries; its binding field stays null until MultiListAdapter assigns
 * it after construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.SideChartItemviewBinding;

public final class SideChartViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;

    public SideChartItemviewBinding binding;

    public SideChartViewHolder(View itemView) {
        super(itemView);
    }
}
