/*
 * Withdrawal row holder that receives its binding and its owning MultiListAdapter at construction,
 * so the bind code can read the adapter's context for status colors.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import bindings.WithdrawItemviewBinding;

public final class WithdrawViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;

    public final MultiListAdapter adapter;
    public final WithdrawItemviewBinding binding;

    public WithdrawViewHolder(MultiListAdapter multiListAdapter, WithdrawItemviewBinding binding) {
        super(binding.getRoot());
        this.adapter = multiListAdapter;
        this.binding = binding;
    }
}
