/*
 * Adds nothing to WinHistoryBinding and passes the root straight through to its constructor.
 */
package bindings;

import android.view.View;

/**
 * Binding of activity_screen_win_history.
 */
public class ActivityScreenWinHistoryBinding extends WinHistoryBinding {

    public ActivityScreenWinHistoryBinding(View root) {
        super(root);
    }
}
