/*
 * Passes only the root to the base class and exposes no view fields.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_time_table. TimeTableViewHolder finds the row's views itself.
 */
public class ItemTimeTableBinding extends ViewDataBinding {

    public ItemTimeTableBinding(View root) {
        super(root);
    }
}
