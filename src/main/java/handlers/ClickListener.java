/*
 * Routes every click of the transactions screen through one listener chosen by its code. Tab
 * clicks dim all five tabs, highlight the clicked one, set the screen's location and filterType,
 * and then reload. Filter clicks only filter again the rows already loaded. Day clicks move the
 * screen's calendar and reload. The screen's location, filterType and calendar are the state that
 * loadForLocation and applyFilter read, so each handler writes them before calling those.
 */
package handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welveto.guru777.matka.Transaction;

import java.util.Calendar;

/**
 * Clicks of the transactions screen: 0 and 1 back; the tabs 2 withdrawals, 3 credits, 4 debits,
 * 5 added points; the filters 6 all, 7 credit, 8 debit; 9 and 10 the previous and next day.
 */
public final class ClickListener implements View.OnClickListener {
    public final Transaction screen;
    public final int code;

    public ClickListener(Transaction screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // Any code above 9, not only 10, falls to the default and moves one day forward.
        switch (code) {
            case 0:
            case 1:
                screen.finish();
                break;
            case 2:
                showTab(view, "withdraw", "all");
                break;
            case 3:
                showTab(view, "default", "credit");
                break;
            case 4:
                showTab(view, "default", "debit");
                break;
            case 5:
                showTab(view, "addpoint", "all");
                break;
            case 6:
                filter((TextView) view, "all");
                break;
            case 7:
                filter((TextView) view, "credit");
                break;
            case 8:
                filter((TextView) view, "debit");
                break;
            case 9:
                shiftDay(-1);
                break;
            default:
                shiftDay(1);
                break;
        }
    }

    private void showTab(View tab, String location, String filterType) {
        // The tabs come from the screen's lazy holders, so the first tab click is what looks them
        // up; each must be a LinearLayout or the cast throws.
        for (Object other : new Object[] {screen.creditTab.getValue(), screen.withdrawTab.getValue(),
                screen.debitTab.getValue(), screen.allTab.getValue(), screen.addPointTab.getValue()}) {
            ((LinearLayout) other).setAlpha(0.7f);
        }
        tab.setAlpha(1f);
        // Set before loadForLocation, which reads them; for example, code 3 leaves location
        // "default" with filterType "credit".
        screen.location = location;
        screen.filterType = filterType;
        screen.loadForLocation();
    }

    private void filter(TextView tab, String filterType) {
        // Unlike showTab, there is no reload here: applyFilter works on the rows already held.
        screen.filterType = filterType;
        screen.selectFilterTab(tab);
        screen.applyFilter();
    }

    private void shiftDay(int days) {
        // Calendar.add rolls over month and year, so stepping back from the 1st lands on the last
        // day of the previous month.
        screen.calendar.add(Calendar.DAY_OF_MONTH, days);
        screen.setDateText();
        screen.loadForLocation();
    }
}
