/*
 * Forwards the root to ViewDataBinding and keeps no view fields.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_screen_play_gali_desawar_game, which no code reads views of.
 */
public class ActivityScreenPlayGaliDesawarGameBinding extends ViewDataBinding {

    public ActivityScreenPlayGaliDesawarGameBinding(View root) {
        super(root);
    }
}
