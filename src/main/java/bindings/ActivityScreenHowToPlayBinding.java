/*
 * Adds nothing of its own; the root is passed straight to HowToPlayBinding's constructor.
 */
package bindings;

import android.view.View;

/**
 * Binding of activity_screen_how_to_play.
 */
public class ActivityScreenHowToPlayBinding extends HowToPlayBinding {

    public ActivityScreenHowToPlayBinding(View root) {
        super(root);
    }
}
