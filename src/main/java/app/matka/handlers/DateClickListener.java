/*
 * On click, reads the screen's fromDate or toDate Calendar and opens a DatePickerDialog preset to
 * that day, with the DateShiftAction as its listener. The code here only picks which date presets
 * the picker. Which date is changed depends on the action's own code, so the two codes must agree.
 */
package app.matka.handlers;

import android.app.DatePickerDialog;
import android.view.View;

import com.welveto.guru777.matka.ScreenWinHistory;

import java.util.Calendar;

/**
 * Opens a date picker on the win-history screen's from (0) or to (1) date; the picked day goes to
 * the DateShiftAction.
 */
public final class DateClickListener implements View.OnClickListener {
    public final ScreenWinHistory screen;
    public final DateShiftAction action;
    public final int code;

    public DateClickListener(ScreenWinHistory screen, DateShiftAction action, int code) {
        this.screen = screen;
        this.action = action;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        Calendar date = code == 0 ? screen.fromDate : screen.toDate;
        // Calendar.MONTH is 0-based, as DatePickerDialog expects, so the month is passed without
        // shifting.
        new DatePickerDialog(screen, action, date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH)).show();
    }
}
