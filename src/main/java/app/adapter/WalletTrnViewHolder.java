/*
 * Row holder for wallet transactions; its binding field stays null until MultiListAdapter assigns
 * it.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindings.WalletTrnItemviewBinding;

public final class WalletTrnViewHolder extends RecyclerView.ViewHolder {
    public WalletTrnItemviewBinding binding;

    public WalletTrnViewHolder(View itemView) {
        super(itemView);
    }
}
