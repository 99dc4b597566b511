/*
 * One listener class serves many screens and cards. The chosen constructor fixes what target
 * holds, and onClick casts target, and for code 18 also context, to the type its code expects. A
 * code paired with the wrong constructor or screen fails with a ClassCastException only at click
 * time, not at construction. Unknown codes do nothing.
 */
package app.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welveto.guru777.R;
import com.welveto.guru777.matka.ScreenPlayGaliDesawarGame;
import com.welveto.guru777.matka.ScreenStarlineGame;
import com.welveto.guru777.matka.ScreenStarlineManage;
import com.welveto.guru777.matka.ScreenTimeTable;
import com.welveto.guru777.matka.ScreenWalletPaymentReceipt;

import models.ChartItem;
import models.GaliDesawarItem;
import models.StarlineItem;
import utils.NetworkUtils;

/**
 * Click listener of several screens and list cards; the code picks what a click does: 8 to 11 and
 * 13 close the how-to-play, notice board, notification, side chart and payment receipt screens, 12
 * reloads the time table, 14 and 17 tell that a gali desawar or starline game is closed, 15 lets a
 * gali desawar game be chosen and played, 16 opens a chart and 18 opens a starline game.
 */
public final class ClickListener implements View.OnClickListener {

    public final int code;
    // The screen (8 to 13), the card's holder (14, 17) or its item (15, 16, 18).
    public final Object target;
    public final Context context;

    /**
     * For the screen codes 8 to 13; the screen is both target and context.
     */
    public ClickListener(int code, Activity screen) {
        this.code = code;
        this.target = screen;
        this.context = screen;
    }

    /**
     * For the card codes 14 and 17, which only show a toast, so the holder itself is never read.
     */
    public ClickListener(RecyclerView.ViewHolder holder, int code, Context context) {
        this.code = code;
        this.target = holder;
        this.context = context;
    }

    /**
     * For the item codes 15, 16 and 18, where target is cast to GaliDesawarItem, ChartItem or
     * StarlineItem.
     */
    public ClickListener(Context context, int code, Object item) {
        this.code = code;
        this.target = item;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 8:
            case 9:
            case 10:
            case 11:
            case 13:
                ((Activity) target).finish();
                break;
            case 12:
                ((ScreenTimeTable) target).loadTimeTable();
                break;
            case 14:
            case 17:
                NetworkUtils.showToast(context, context.getString(R.string.bidding_closed));
                break;
            case 15:
                GaliDesawarItem game = (GaliDesawarItem) target;
                // Lists the entries of R.array.gali_desawar_games under the game's name; picking
                // one starts the play screen at once.
                new AlertDialog.Builder(context).setTitle(game.name).setItems(R.array.gali_desawar_games, (dialog, which) -> {
                    Intent play = new Intent(context, ScreenPlayGaliDesawarGame.class);
                    // which is the 0-based index of the chosen row, so the first entry sends
                    // clickType "1" and the third sends "3".
                    play.putExtra("clickType", String.valueOf(which + 1));
                    play.putExtra("gameObj", game);
                    // The status goes as its own extra next to the item, under the same keys
                    // GameClickListener uses for the main game.
                    play.putExtra("gameStatus", game.status);
                    context.startActivity(play);
                }).show();
                break;
            case 16:
                // The chart is shown in ScreenWalletPaymentReceipt, which gets the chart item's
                // url under the "game" key.
                context.startActivity(new Intent(context, ScreenWalletPaymentReceipt.class).putExtra("game", ((ChartItem) target).url));
                break;
            case 18:
                Intent open = new Intent(context, ScreenStarlineGame.class);
                open.putExtra("gameObject", (StarlineItem) target);
                // Requires context to be the ScreenStarlineManage instance; its webChartUrl goes
                // along with the chosen game.
                open.putExtra("webChartUrl", ((ScreenStarlineManage) context).webChartUrl);
                context.startActivity(open);
                break;
        }
    }
}
