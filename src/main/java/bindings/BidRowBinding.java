/*
 * Declares the bid row views as public, non-final fields that start null; a subclass must assign
 * them after calling this constructor, as PlayGameItemviewBinding does.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A bid row's binding as BidAdapter and the play screens read it; PlayGameItemviewBinding fills it.
 */
public abstract class BidRowBinding extends ViewDataBinding {
    public TextView labelText;
    public TextView numberText;
    public TextView amountText;
    public TextView sessionText;
    public View deleteButton;

    protected BidRowBinding(View root) {
        super(root);
    }
}
