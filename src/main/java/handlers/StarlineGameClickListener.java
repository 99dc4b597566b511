/*
 * Handles the starline game screen's buttons by code; most start another screen and pass what it
 * needs as extras. The game-type choice shows a list dialog from R.array.starline_games, then
 * opens the play screen with the chosen position and the screen's game object.
 */
package handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.welveto.guru777.R;
import com.welveto.guru777.matka.ScreenHowToPlay;
import com.welveto.guru777.matka.ScreenPlayStarlineGame;
import com.welveto.guru777.matka.ScreenStarlineGame;
import com.welveto.guru777.matka.ScreenWalletPaymentReceipt;
import com.welveto.guru777.matka.ScreenWinHistory;

/**
 * ScreenStarlineGame's buttons, by code: 0 back, 1 tips (how to play), 2 the starline win records,
 * 3 the choice of game type that opens the play screen, 4 the starline chart page.
 */
public final class StarlineGameClickListener implements View.OnClickListener {

    public final ScreenStarlineGame screen;
    public final int code;

    public StarlineGameClickListener(ScreenStarlineGame screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // Codes other than 0 to 4 do nothing.
        switch (code) {
            case 0:
                screen.finish();
                break;
            case 1:
                screen.startActivity(new Intent(screen, ScreenHowToPlay.class));
                break;
            case 2:
                // The win history receives the extra "location" set to "starlineGame".
                screen.startActivity(new Intent(screen, ScreenWinHistory.class).putExtra("location", "starlineGame"));
                break;
            case 3:
                new AlertDialog.Builder(screen).setTitle(screen.gameName).setItems(R.array.starline_games, (dialog, which) -> {
                    Intent play = new Intent(screen, ScreenPlayStarlineGame.class);
                    // which is zero-based, so the first item sends clickType "1" and the third
                    // sends "3"; the value is sent as a String, not an int.
                    play.putExtra("clickType", String.valueOf(which + 1));
                    // The screen's game is passed on to the play screen as gameObj.
                    play.putExtra("gameObj", screen.game);
                    screen.startActivity(play);
                }).show();
                break;
            case 4:
                // The chart address comes from an extra of the intent that opened this screen;
                // getStringExtra gives null when that extra is absent, and the value is passed on
                // as "game".
                String chartUrl = screen.getIntent().getStringExtra("webChartUrl");
                screen.startActivity(new Intent(screen, ScreenWalletPaymentReceipt.class).putExtra("game", chartUrl));
                break;
        }
    }
}
