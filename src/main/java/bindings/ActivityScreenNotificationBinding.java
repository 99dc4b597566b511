/*
 * Like the notice-board binding, it passes the root straight to NotificationBinding.
 */
package bindings;

import android.view.View;

/**
 * Binding of activity_screen_notification.
 */
public class ActivityScreenNotificationBinding extends NotificationBinding {

    public ActivityScreenNotificationBinding(View root) {
        super(root);
    }
}
