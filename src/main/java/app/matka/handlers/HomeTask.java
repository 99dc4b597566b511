/*
 * Posted runnable that finishes a home-screen refresh: the code chosen at construction decides
 * whether the refresh icon's animation is cleared before the swipe spinner is hidden.
 */
package app.matka.handlers;

import android.view.View;

import com.welveto.guru777.matka.ScreenHome;

/**
 * Ends a refresh that a home refresh click started, by code: 1 after the refresh icon's spin also
 * clears the icon's animation, 2 only stops the spinner.
 */
public final class HomeTask implements Runnable {

    public final ScreenHome screen;
    public final int code;

    public HomeTask(ScreenHome screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void run() {
        // Codes other than 1 and 2 do nothing.
        switch (code) {
            case 1:
                ((View) screen.refreshIcon.getValue()).clearAnimation();
                // The icon is cleared first, so its spin has already stopped when the spinner goes
                // away.
                screen.getSwipeRefresh().setRefreshing(false);
                break;
            case 2:
                screen.getSwipeRefresh().setRefreshing(false);
                break;
        }
    }
}
