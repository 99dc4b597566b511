/*
 * Declares the starline game screen's title and five buttons as public non-final fields that stay
 * null here; a subclass assigns them after calling super.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The starline game screen's binding as ScreenStarlineGame reads it; ActivityScreenStarlineGameBinding
 * fills it.
 */
public abstract class ScreenStarlineGameBinding extends ViewDataBinding {
    public TextView titleText;
    public View backButton;
    public View tipsButton;
    public View recordButton;
    public View selectDigitButton;
    public View chartButton;

    protected ScreenStarlineGameBinding(View root) {
        super(root);
    }
}
