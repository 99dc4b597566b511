/*
 * One listener class serves five list screens. The code picks the screen type, the screen is held
 * as Object, and onRefresh casts it to the type its code names before reloading.
 */
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welveto.guru777.matka.ScreenNoticeBoard;
import com.welveto.guru777.matka.ScreenNotification;
import com.welveto.guru777.matka.ScreenSideChart;
import com.welveto.guru777.matka.ScreenStarlineManage;
import com.welveto.guru777.matka.Transaction;

/**
 * Swipe-to-refresh listener of the list screens. The code names the screen: 18 notice board,
 * 19 notifications, 20 side chart, 21 starline games, 22 transactions. Each hides the spinner and
 * loads its list again.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final int code;
    /**
     * Must be an instance of the class that the code selects in onRefresh, or the cast there
     * throws ClassCastException.
     */
    public final Object screen;

    public RefreshListener(int code, Object screen) {
        this.code = code;
        this.screen = screen;
    }

    @Override
    public void onRefresh() {
        // Each case first stops the spinner and then calls the screen's loader, so the pull
        // gesture ends at once while the list reloads. A code outside 18 to 22 matches no case and
        // does nothing.
        switch (code) {
            case 18:
                ((ScreenNoticeBoard) screen).binding.swipeRefresh.setRefreshing(false);
                ((ScreenNoticeBoard) screen).loadNotices();
                break;
            case 19:
                ((ScreenNotification) screen).binding.swipeRefresh.setRefreshing(false);
                ((ScreenNotification) screen).loadNotifications();
                break;
            case 20:
                ((ScreenSideChart) screen).getBinding().swipeRefresh.setRefreshing(false);
                ((ScreenSideChart) screen).loadChart();
                break;
            case 21:
                ((ScreenStarlineManage) screen).getBinding().swipeRefresh.setRefreshing(false);
                ((ScreenStarlineManage) screen).loadManage();
                break;
            case 22:
                ((Transaction) screen).binding.swipeRefresh.setRefreshing(false);
                ((Transaction) screen).loadForLocation();
                break;
        }
    }
}
