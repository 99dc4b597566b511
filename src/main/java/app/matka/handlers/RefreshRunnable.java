/*
 * Runnable for a deferred home refresh: code 0 turns the swipe spinner on and asks the screen to
 * fetch the balance, and other codes do nothing.
 */
package app.matka.handlers;

import com.welveto.guru777.matka.ScreenHome;

/**
 * A refresh of the home screen posted to run later, by code: 0 shows the spinner and fetches the
 * user balance and game list again; the response stops the spinner.
 */
public final class RefreshRunnable implements Runnable {

    public final ScreenHome screen;
    public final int code;

    public RefreshRunnable(ScreenHome screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 0:
                // The spinner is shown first, so it is already visible while the request is in
                // flight.
                screen.getSwipeRefresh().setRefreshing(true);
                screen.fetchUserBalance();
                break;
        }
    }
}
