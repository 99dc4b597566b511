/*
 * Routes the win-history buttons by code: 0 finishes the screen and 1 moves the date back one day.
 * Any other code moves it forward one day, because default catches 2 and every unknown value
 * alike.
 */
package app.matka.handlers;

import android.view.View;

import com.welveto.guru777.matka.ScreenWinHistory;

/**
 * Clicks of the win-history screen: 0 back, 1 the previous day, 2 the next day.
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final ScreenWinHistory screen;
    public final int code;

    public HistoryClickListener(ScreenWinHistory screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                screen.finish();
                break;
            case 1:
                screen.shiftDate(-1);
                break;
            default:
                screen.shiftDate(1);
                break;
        }
    }
}
