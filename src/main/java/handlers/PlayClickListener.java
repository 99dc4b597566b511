/*
 * Serves both play screens with one listener holding a plain Activity, and each code casts it to
 * the screen it belongs to. Submitting goes through BidSubmitCallback.submit with that screen's
 * API service, keys, game object and bid list.
 */
package handlers;

import android.app.Activity;
import android.view.View;

import com.welveto.guru777.matka.ScreenPlayGaliDesawarGame;
import com.welveto.guru777.matka.ScreenPlayStarlineGame;

/**
 * The play screens' buttons, by code: 0 to 2 add a bid on ScreenPlayGaliDesawarGame (one code per
 * game type), 3 goes back, 4 submits its bids, 5 adds a bid on ScreenPlayStarlineGame and 6 submits
 * its bids.
 */
public final class PlayClickListener implements View.OnClickListener {

    public final Activity screen;
    public final int code;

    public PlayClickListener(Activity screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // Codes outside 0-6 do nothing.
        switch (code) {
            case 0:
            case 1:
            case 2:
                ((ScreenPlayGaliDesawarGame) screen).placeBid();
                break;
            case 3:
                screen.finish();
                break;
            case 4:
                ScreenPlayGaliDesawarGame gali = (ScreenPlayGaliDesawarGame) screen;
                // The last argument repeats the code: 4 here and 6 for the starline submit.
                BidSubmitCallback.submit(gali, gali.apiService, gali.appKey, gali.uniqueToken, gali.gameObj, gali.bidList, 4);
                break;
            case 5:
                ((ScreenPlayStarlineGame) screen).placeBid();
                break;
            case 6:
                ScreenPlayStarlineGame starline = (ScreenPlayStarlineGame) screen;
                BidSubmitCallback.submit(starline, starline.apiService, starline.appKey, starline.uniqueToken, starline.gameObj, starline.bidList, 6);
                break;
        }
    }
}
