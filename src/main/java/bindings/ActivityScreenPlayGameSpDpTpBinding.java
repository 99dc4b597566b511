/*
 * Declares no view fields; the constructor only passes the root to ViewDataBinding.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_screen_play_game_sp_dp_tp, which no code reads views of.
 */
public class ActivityScreenPlayGameSpDpTpBinding extends ViewDataBinding {

    public ActivityScreenPlayGameSpDpTpBinding(View root) {
        super(root);
    }
}
