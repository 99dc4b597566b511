/*
 * Sends a play screen's bids to the server and applies the answer. submit checks the network,
 * shows the progress dialog, and builds one request with the session fields, the game id and a row
 * per bid. The callback it queues keeps the screen and code, so onResponse can cast the screen
 * back. On a placed bid it empties the list, replaces the local wallet with the server's figure
 * and redraws the totals. Either way it then shows the message in the screen's bid dialog.
 */
package handlers;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welveto.guru777.matka.ScreenPlayGaliDesawarGame;
import com.welveto.guru777.matka.ScreenPlayStarlineGame;

import java.util.ArrayList;

import app.api.ApiService;
import progress.ProgressDialogHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import models.BidItem;
import models.GameObject;
import utils.NetworkUtils;

/**
 * Sends a play screen's bids and shows the answer in its bid dialog; a placed bid empties the list
 * and shows the wallet the server kept. Code 4 is ScreenPlayGaliDesawarGame, 6 ScreenPlayStarlineGame.
 */
public final class BidSubmitCallback implements Callback<JsonObject> {

    public final Activity screen;
    public final int code;

    public BidSubmitCallback(Activity screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    /**
     * Reads the bid list without copying it. The same list is cleared later if the bids are
     * placed.
     */
    public static void submit(Activity screen, ApiService apiService, String appKey, String uniqueToken, GameObject game, ArrayList bids, int code) {
        // Offline, nothing is sent and no progress dialog appears.
        if (!NetworkUtils.isOnline(screen)) {
            NetworkUtils.showToast(screen, "something went wrong");
            return;
        }
        // Dismissed in onResponse or onFailure, whichever runs.
        ProgressDialogHolder.show(screen);
        JsonObject request = new JsonObject();
        request.addProperty("env_type", "Prod");
        request.addProperty("app_key", appKey);
        request.addProperty("unique_token", uniqueToken);
        request.addProperty("game_id", game.gameId);
        JsonArray list = new JsonArray();
        // Every bid becomes a row with its number, second number, amount, game type and session,
        // all sent as strings.
        for (Object item : bids) {
            BidItem bid = (BidItem) item;
            JsonObject row = new JsonObject();
            row.addProperty("number", bid.number);
            row.addProperty("second_number", bid.secondNumber);
            row.addProperty("amount", bid.amount);
            row.addProperty("game_type", bid.gameType);
            row.addProperty("session", bid.session);
            list.add(row);
        }
        request.add("bids", list);
        apiService.submitBids(request).enqueue(new BidSubmitCallback(screen, code));
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        ProgressDialogHolder.dismiss();
        JsonObject body = response.body();
        if (body == null) {
            // A reply without a body, such as an HTTP 500, goes through onFailure. The user then
            // sees the same toast as for a network failure.
            onFailure(call, new IllegalStateException("HTTP " + response.code()));
            return;
        }
        // A body must carry "status" and "msg"; a placed bid must also carry "wallet_amt".
        boolean status = body.get("status").getAsBoolean();
        String msg = body.get("msg").getAsString();
        // Any other code only dismisses the progress dialog.
        switch (code) {
            case 4:
                ScreenPlayGaliDesawarGame gali = (ScreenPlayGaliDesawarGame) screen;
                if (status) {
                    gali.bidList.clear();
                    // The server's balance replaces the local one, which already had the placed
                    // bids taken off.
                    gali.walletBalance = body.get("wallet_amt").getAsInt();
                    gali.getBinding().walletText.setText(String.valueOf(gali.walletBalance));
                    gali.bidAdapter.notifyDataSetChanged();
                    gali.updateTotals();
                }
                // A failure keeps the list so the same bids can be sent again.
                gali.showBidDialog(msg, status);
                break;
            case 6:
                ScreenPlayStarlineGame starline = (ScreenPlayStarlineGame) screen;
                if (status) {
                    starline.bidList.clear();
                    starline.walletBalance = body.get("wallet_amt").getAsInt();
                    starline.getBinding().walletText.setText(String.valueOf(starline.walletBalance));
                    starline.bidAdapter.notifyDataSetChanged();
                    starline.updateTotals();
                }
                // The dialog shows on success and on failure alike.
                starline.showBidDialog(msg, status);
                break;
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ProgressDialogHolder.dismiss();
        NetworkUtils.showToast(screen, "Something Went Wrong");
    }

}
