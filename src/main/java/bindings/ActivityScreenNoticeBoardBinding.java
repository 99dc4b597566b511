/*
 * Hands the root to NotificationBinding and adds no fields of its own.
 */
package bindings;

import android.view.View;

/**
 * Binding of activity_screen_notice_board.
 */
public class ActivityScreenNoticeBoardBinding extends NotificationBinding {

    public ActivityScreenNoticeBoardBinding(View root) {
        super(root);
    }
}
