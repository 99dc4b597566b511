/*
 * Abstract data-binding base for the home layout; a subclass passes the inflated root view up to
 * ViewDataBinding.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding type of the home screen's layout, which ScreenHome declares.
 */
public abstract class HomeBinding extends ViewDataBinding {

    protected HomeBinding(View root) {
        super(root);
    }
}
