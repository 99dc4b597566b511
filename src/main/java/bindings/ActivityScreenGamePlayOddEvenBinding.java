/*
 * Passes the root to ViewDataBinding and declares no fields, so it holds no views.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_screen_game_play_odd_even, which no code reads views of.
 */
public class ActivityScreenGamePlayOddEvenBinding extends ViewDataBinding {

    public ActivityScreenGamePlayOddEvenBinding(View root) {
        super(root);
    }
}
