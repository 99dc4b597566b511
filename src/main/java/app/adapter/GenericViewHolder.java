package app.adapter;

import n1.m1_2;

import o8.GenericItemviewBinding;

/**
 * Keeps its adapter and binding, both fixed at construction.
 */
public final class GenericViewHolder extends m1_2 {
    public final GenericItemviewBinding binding;
    public final GenericAdapter adapter;

    public GenericViewHolder(GenericAdapter genericAdapter, GenericItemviewBinding binding) {
        super(binding.f);
        this.adapter = genericAdapter;
        this.binding = binding;
    }
}
