/*
 * Code 0 closes ScreenMainGame. Every other code is a game option: it first checks
 * ScreenMainGame.isBeforeGameTime and shows the bidding_closed toast if the time has passed.
 * Otherwise it starts ScreenPlayGaliDesawarGame with a click type from the array, plus the
 * screen's game item and status. The extras use the same keys that ClickListener's gali desawar
 * path sends.
 */
package app.matka.handlers;

import android.content.Intent;
import android.view.View;

import com.welveto.guru777.R;
import com.welveto.guru777.matka.ScreenMainGame;
import com.welveto.guru777.matka.ScreenPlayGaliDesawarGame;

import app.databinding.MainGameBinding;
import utils.NetworkUtils;

/**
 * ScreenMainGame's buttons, by code: 0 back; 1 to 20 the game options (gameOption1 to
 * gameOption20), each opening the play screen with its game type from R.array.main_game_click_types
 * while the game's time today is still ahead.
 */
public final class GameClickListener implements View.OnClickListener {

    public final MainGameBinding binding;
    public final ScreenMainGame screen;
    public final int code;

    public GameClickListener(MainGameBinding binding, ScreenMainGame screen, int code) {
        this.binding = binding;
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                screen.finish();
                break;
            default:
                // The time is checked on every click, not when the screen opens, so options close
                // while the screen stays open.
                if (!ScreenMainGame.isBeforeGameTime(screen)) {
                    NetworkUtils.showToast(screen, screen.getString(R.string.bidding_closed));
                    break;
                }
                Intent play = new Intent(screen, ScreenPlayGaliDesawarGame.class);
                // code - 1 indexes the array, so code 1 takes element 0 and code 20 element 19; a
                // code beyond the array's length throws ArrayIndexOutOfBoundsException.
                play.putExtra("clickType", screen.getResources().getStringArray(R.array.main_game_click_types)[code - 1]);
                play.putExtra("gameObj", screen.gameItem);
                // Sends the status as it is when the button is clicked.
                play.putExtra("gameStatus", screen.gameStatus);
                screen.startActivity(play);
                break;
        }
    }
}
