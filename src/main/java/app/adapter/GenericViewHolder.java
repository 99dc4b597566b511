/*
 * Holds a generic item binding and its owning GenericAdapter, using the binding's root view as the
 * RecyclerView row.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import bindings.GenericItemviewBinding;

public final class GenericViewHolder extends RecyclerView.ViewHolder {
    public final GenericItemviewBinding binding;
    public final GenericAdapter adapter;

    public GenericViewHolder(GenericAdapter genericAdapter, GenericItemviewBinding binding) {
        super(binding.getRoot());
        this.adapter = genericAdapter;
        this.binding = binding;
    }
}
