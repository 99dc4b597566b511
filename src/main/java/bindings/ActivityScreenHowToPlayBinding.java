package bindings;

import android.view.View;

import o8.HowToPlayBinding;

/**
 * Binding of activity_screen_how_to_play.
 */
public class ActivityScreenHowToPlayBinding extends HowToPlayBinding {

    public ActivityScreenHowToPlayBinding(View root) {
        super(root);
    }
}
