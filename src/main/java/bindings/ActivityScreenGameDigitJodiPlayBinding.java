/*
 * Only hands the root to ViewDataBinding; it keeps no view references of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_screen_game_digit_jodi_play, which no code reads views of.
 */
public class ActivityScreenGameDigitJodiPlayBinding extends ViewDataBinding {

    public ActivityScreenGameDigitJodiPlayBinding(View root) {
        super(root);
    }
}
