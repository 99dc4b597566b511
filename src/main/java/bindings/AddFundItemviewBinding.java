/*
 * Passes only the root to the base class; none of the row's views are looked up here.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of add_fund_itemview.
 */
public class AddFundItemviewBinding extends ViewDataBinding {

    public AddFundItemviewBinding(View root) {
        super(root);
    }
}
