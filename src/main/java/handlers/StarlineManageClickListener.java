/*
 * Handles the starline manage screen's buttons by code. Back and home both just finish the screen,
 * the two history buttons open their screens with location "starlineGame", and code 3 asks the
 * screen to load its list again.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.welveto.guru777.matka.ScreenBidHistory;
import com.welveto.guru777.matka.ScreenStarlineManage;
import com.welveto.guru777.matka.ScreenWinHistory;

/**
 * ScreenStarlineManage's buttons, by code: 0 back, 1 the starline win history, 2 the starline bid
 * history, 3 loads the games to bid on again, 4 home.
 */
public final class StarlineManageClickListener implements View.OnClickListener {

    public final ScreenStarlineManage screen;
    public final int code;

    public StarlineManageClickListener(ScreenStarlineManage screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
            // Home finishes this screen just as back does; it does not start a home screen.
            case 4:
                screen.finish();
                break;
            case 1:
                screen.startActivity(new Intent(screen, ScreenWinHistory.class).putExtra("location", "starlineGame"));
                break;
            case 2:
                screen.startActivity(new Intent(screen, ScreenBidHistory.class).putExtra("location", "starlineGame"));
                break;
            case 3:
                // Reloads in place without starting a new screen.
                screen.loadManage();
                break;
        }
    }
}
