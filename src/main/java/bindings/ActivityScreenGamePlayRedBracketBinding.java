/*
 * Its constructor only forwards the root to ViewDataBinding; there are no view fields.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_screen_game_play_red_bracket, which no code reads views of.
 */
public class ActivityScreenGamePlayRedBracketBinding extends ViewDataBinding {

    public ActivityScreenGamePlayRedBracketBinding(View root) {
        super(root);
    }
}
