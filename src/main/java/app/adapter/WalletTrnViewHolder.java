package app.adapter;

import android.view.View;

import n1.m1_2;

import o8.WalletTrnItemviewBinding;

/**
 * Wallet transaction holder. MultiListAdapter assigns its binding after construction.
 */
public final class WalletTrnViewHolder extends m1_2 {
    public WalletTrnItemviewBinding binding;

    public WalletTrnViewHolder(View itemView) {
        super(itemView);
    }
}
