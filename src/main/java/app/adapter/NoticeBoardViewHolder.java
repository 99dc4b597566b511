package app.adapter;

import android.view.View;

import n1.m1_2;

import o8.ItemNoticeBoardBinding;

/**
 * Notice board row holder. MultiListAdapter assigns its binding after construction.
 */
public final class NoticeBoardViewHolder extends m1_2 {
    public ItemNoticeBoardBinding binding;

    public NoticeBoardViewHolder(View itemView) {
        super(itemView);
    }
}
