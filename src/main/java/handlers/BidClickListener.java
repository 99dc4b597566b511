/*
 * Removes a bid row when its delete button is pressed. onClick takes the bid out of the shared
 * list, then, for codes 3 and 4, adds its amount back to that screen's walletBalance, shows the
 * new balance, refreshes the adapter and recomputes the totals.
 */
package handlers;

import android.view.View;

import com.welveto.guru777.matka.ScreenPlayGaliDesawarGame;
import com.welveto.guru777.matka.ScreenPlayStarlineGame;

import java.util.ArrayList;

import api.BidRowBinder;
import models.BidItem;

/**
 * A bid row's delete button: takes the bid off its play screen's list and gives its amount back to
 * the wallet. Code 3 is ScreenPlayGaliDesawarGame's row, 4 ScreenPlayStarlineGame's.
 */
public final class BidClickListener implements View.OnClickListener {

    public final ArrayList bids;
    /**
     * Stored but not used by onClick, which removes the bid with remove(Object) rather than by
     * index.
     */
    public final int position;
    public final BidRowBinder screen;
    public final BidItem bid;
    public final int code;

    public BidClickListener(ArrayList bids, int position, BidRowBinder screen, BidItem bid, int code) {
        this.bids = bids;
        this.position = position;
        this.screen = screen;
        this.bid = bid;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        bids.remove(bid);
        // Any other code only removes the bid from the list, with no refund or redraw.
        switch (code) {
            case 3:
                ScreenPlayGaliDesawarGame gali = (ScreenPlayGaliDesawarGame) screen;
                // With a balance of 100, deleting a bid of 20 shows 120.
                gali.walletBalance += Integer.parseInt(bid.amount);
                gali.getBinding().walletText.setText(String.valueOf(gali.walletBalance));
                // The adapter is told before updateTotals so the rows and the totals change
                // together.
                gali.bidAdapter.notifyDataSetChanged();
                gali.updateTotals();
                break;
            case 4:
                ScreenPlayStarlineGame starline = (ScreenPlayStarlineGame) screen;
                starline.walletBalance += Integer.parseInt(bid.amount);
                starline.getBinding().walletText.setText(String.valueOf(starline.walletBalance));
                starline.bidAdapter.notifyDataSetChanged();
                starline.updateTotals();
                break;
        }
    }
}
