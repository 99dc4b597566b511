/*
 * Only passes the root to ViewDataBinding and declares no view fields of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_screen_gali_desawar_game, which no code reads views of.
 */
public class ActivityScreenGaliDesawarGameBinding extends ViewDataBinding {

    public ActivityScreenGaliDesawarGameBinding(View root) {
        super(root);
    }
}
