/*
 * Holds only the root passed to the base class; it looks up no views and exposes no fields.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_single_digit_bulk, which no code reads views of.
 */
public class ActivitySingleDigitBulkBinding extends ViewDataBinding {

    public ActivitySingleDigitBulkBinding(View root) {
        super(root);
    }
}
