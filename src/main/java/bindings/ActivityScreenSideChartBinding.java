/*
 * Adds nothing to ScreenSideChartBinding, whose constructor finds back, the refresh frame and the
 * list.
 */
package bindings;

import android.view.View;

/**
 * Binding of activity_screen_side_chart.
 */
public class ActivityScreenSideChartBinding extends ScreenSideChartBinding {

    public ActivityScreenSideChartBinding(View root) {
        super(root);
    }
}
