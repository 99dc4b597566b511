package app.adapter;

import android.view.View;

import n1.m1_2;

import o8.NoticeItemviewBinding;

/**
 * Notice row holder. MultiListAdapter assigns its binding after construction.
 */
public final class NoticeViewHolder extends m1_2 {
    public NoticeItemviewBinding binding;

    public NoticeViewHolder(View itemView) {
        super(itemView);
    }
}
