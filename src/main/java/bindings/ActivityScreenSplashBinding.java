/*
 * Adds nothing to ScreenSplashBinding and only passes the root along, holding no views.
 */
package bindings;

import android.view.View;

/**
 * Binding of activity_screen_splash.
 */
public class ActivityScreenSplashBinding extends ScreenSplashBinding {

    public ActivityScreenSplashBinding(View root) {
        super(root);
    }
}
