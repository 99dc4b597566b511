/*
 * Passes only the root to the base class and declares no view fields for subclasses.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The splash screen's binding; the screen finds its logo and name views itself.
 */
public abstract class ScreenSplashBinding extends ViewDataBinding {
    protected ScreenSplashBinding(View root) {
        super(root);
    }
}
