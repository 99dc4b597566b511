/*
 * Takes a day from a date picker and refuses it with a toast if it lies after now. Otherwise it
 * copies the day into the screen's from or to Calendar, then refreshes the shown date fields and
 * reloads the history, in that order.
 */
package app.matka.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.welveto.guru777.matka.ScreenWinHistory;

import java.util.Calendar;

import utils.NetworkUtils;

/**
 * Sets the win-history screen's from (0) or to (1) date to a picked day and reloads; a day in the
 * future is refused.
 */
public final class DateShiftAction implements DatePickerDialog.OnDateSetListener {
    public final ScreenWinHistory screen;
    public final int code;

    public DateShiftAction(ScreenWinHistory screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar picked = Calendar.getInstance();
        // set keeps the current time of day from getInstance, so picking today gives a moment just
        // before now and is accepted, while tomorrow is refused.
        picked.set(year, month, dayOfMonth);
        if (picked.getTimeInMillis() > System.currentTimeMillis()) {
            NetworkUtils.showToast(screen, "A future date can't be chosen");
            return;
        }
        (code == 0 ? screen.fromDate : screen.toDate).setTime(picked.getTime());
        screen.updateDateFields();
        screen.loadHistory();
    }
}
