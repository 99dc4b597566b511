package app.adapter;

import n1.m1_2;

import o8.WithdrawItemviewBinding;

/**
 * Keeps the owning adapter so binding can read its context for colours.
 */
public final class WithdrawViewHolder extends m1_2 {
    public static final int $stable = 0;

    public final MultiListAdapter adapter;
    public final WithdrawItemviewBinding binding;

    public WithdrawViewHolder(MultiListAdapter multiListAdapter, WithdrawItemviewBinding binding) {
        super(binding.f);
        this.adapter = multiListAdapter;
        this.binding = binding;
    }
}
