/*
 * Retrofit callback for the home screen's balance requests. Every outcome first closes the shared
 * progress dialog and the refresh spinner. A null body or a false status shows a toast and stops
 * there. On success, code 0 rebuilds the game list and then copies the status fields, while code 1
 * only copies them.
 */
package app.matka.handlers;


import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GenericAdapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welveto.guru777.matka.ScreenHome;

import progress.ProgressDialogHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import models.GameItem;

import utils.NetworkUtils;

/**
 * Takes a home balance response, by code: 0 the user balance with the game list, 1 the wallet
 * balance. Both show the balance, keep the status fields and apply them, and stop the spinner.
 */
public final class HomeApiCallback implements Callback<JsonObject> {

    public final ScreenHome screen;
    public final int code;

    public HomeApiCallback(ScreenHome screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Comes before any parsing, so the spinners stop even if a later line throws on a
        // malformed body.
        closeProgress();
        JsonObject body = response.body();
        // A body without "status" gives null from get and so a NullPointerException here; on a
        // false status "msg" is read for the toast.
        if (body == null || !body.get("status").getAsBoolean()) {
            NetworkUtils.showToast(screen, body == null ? "Something went wrong" : body.get("msg").getAsString());
            return;
        }
        switch (code) {
            case 0:
                showGames(body);
                showStatus(body);
                break;
            case 1:
                showStatus(body);
                break;
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        closeProgress();
        NetworkUtils.showToast(screen, "Something went wrong");
    }

    private void showGames(JsonObject body) {
        // Clears the shared list before refilling, so a repeated response replaces the games
        // rather than adding to them. A new GenericAdapter is then set over that same list.
        screen.items.clear();
        for (JsonElement element : body.get("result").getAsJsonArray()) {
            JsonObject game = element.getAsJsonObject();
            GameItem item = new GameItem();
            // Each of the four fields must be present in every game object; a missing one gives
            // null from get and stops the loop with an exception.
            item.gameId = game.get("game_id").getAsString();
            item.name = game.get("game_name").getAsString();
            item.gameNumber = game.get("game_number").getAsString();
            item.gameTime = game.get("game_time").getAsString();
            screen.items.add(item);
        }
        ((RecyclerView) screen.recyclerView.getValue()).setAdapter(new GenericAdapter(screen, screen.items));
    }

    private void showStatus(JsonObject body) {
        // Read as an int, so a string such as "150" gives 150, while "150.5" or a non-numeric
        // value throws NumberFormatException and leaves the other fields unset.
        screen.balance = body.get("wallet_amt").getAsInt();
        ScreenHome.showBalance(screen, String.valueOf(screen.balance));
        screen.featureStatus = body.get("feature_status").getAsString();
        screen.maintenanceStatus = body.get("maintenance_status").getAsString();
        screen.maintenanceMessage = body.get("maintenance_msg").getAsString();
        screen.accountStatus = body.get("user_status").getAsString();
        screen.statusMessage = body.get("transfer_point_status").getAsString();
        screen.extraInfo = body.get("withdraw_status").getAsString();
        // Runs after all the status fields are set, so applyAppStatus sees only this response's
        // values.
        ScreenHome.applyAppStatus(screen);
    }

    // Closes the shared progress dialog and the pull-to-refresh spinner.
    private void closeProgress() {
        ProgressDialogHolder.dismiss();
        // Also runs when the request didn't come from a pull to refresh; setting false on an idle
        // spinner changes nothing.
        screen.getSwipeRefresh().setRefreshing(false);
    }
}
