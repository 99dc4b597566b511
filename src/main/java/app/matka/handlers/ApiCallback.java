/*
 * Handles the Retrofit JSON replies for the starline screen, with the kind code given at
 * construction choosing how a reply is read. Kind 0 fills the game-rate labels in the screen's
 * binding and then schedules a RefreshTask on the screen's handler. Any other kind rebuilds the
 * screen's game list, stores the chart URL and attaches a new adapter. Every path ends by
 * dismissing and clearing the shared static ProgressDialogHolder.dialog, and a failure or a
 * bodiless reply ends in the same toast.
 */
package app.matka.handlers;

import android.app.Dialog;
import android.os.Handler;

import com.welveto.guru777.matka.ScreenStarlineManage;

import java.util.ArrayList;

import app.adapter.MultiListAdapter;
import progress.ProgressDialogHolder;
import models.StarlineItem;
import tasks.RefreshTask;
import utils.NetworkUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiCallback implements Callback<JsonObject> {
    /**
     * Selects the reply shape: 0 for the game-rates reply, and any other value for the starline
     * game list; being final, one instance serves one kind of request.
     */
    public final int kind;
    /**
     * The activity whose binding, handler, refresh task, item list and adapter this callback
     * writes; Retrofit on Android delivers these callbacks on the main thread by default, so those
     * writes touch views directly.
     */
    public final ScreenStarlineManage screen;

    public ApiCallback(ScreenStarlineManage screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {
        // Both branches do the same work, so the kind has no effect on failure handling and the
        // Throwable is neither shown nor logged.
        switch (kind) {
            case 0:
                // Dismissal sits in try so that an exception from dismiss is logged instead of
                // escaping; the finally nulls the holder either way, so the next progress dialog
                // starts from an empty slot.
                try {
                    Dialog shown = ProgressDialogHolder.dialog;
                    if (shown != null && shown.isShowing()) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(screen.getApplicationContext(), "Something Went Wrong");
                break;
            default:
                try {
                    Dialog shown = ProgressDialogHolder.dialog;
                    if (shown != null && shown.isShowing()) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(screen.getApplicationContext(), "Something Went Wrong");
        }
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // An error status carries no parsed body: it is a failure.
        if (response.body() == null) {
            // The built exception carries the HTTP code, but onFailure ignores its Throwable, so
            // the user sees the same toast as for a network error; the return keeps the switch
            // from reading a null body.
            onFailure(call, new IllegalStateException("HTTP " + response.code()));
            return;
        }
        switch (kind) {
            case 0: {
                JsonObject json = response.body();
                // Gson's get returns null for an absent key, so a reply missing status, msg or
                // game_rates throws NullPointerException here.
                boolean status = json.get("status").getAsBoolean();
                String msg = json.get("msg").getAsString();
                if (status) {
                    JsonArray arr = json.get("game_rates").getAsJsonArray();
                    int i = 0;
                    int size = arr.size();
                    // Each pass writes the same eight labels, so the last rate object wins: with
                    // three entries the labels show entry 2, and an empty array leaves them
                    // unchanged. The triple keys are spelled tripple.
                    while (i < size) {
                        JsonObject rate = arr.get(i).getAsJsonObject();
                        screen.getBinding().singlePanaVal1.setText(rate.get("single_pana_val_1").getAsString());
                        screen.getBinding().singlePanaVal2.setText(rate.get("single_pana_val_2").getAsString());
                        screen.getBinding().doublePanaVal1.setText(rate.get("double_pana_val_1").getAsString());
                        screen.getBinding().doublePanaVal2.setText(rate.get("double_pana_val_2").getAsString());
                        screen.getBinding().triplePanaVal1.setText(rate.get("tripple_pana_val_1").getAsString());
                        screen.getBinding().triplePanaVal2.setText(rate.get("tripple_pana_val_2").getAsString());
                        screen.getBinding().singleDigitVal1.setText(rate.get("single_digit_val_1").getAsString());
                        screen.getBinding().singleDigitVal2.setText(rate.get("single_digit_val_2").getAsString());
                        i++;
                    }
                    // The earlier task is removed before a new one is posted, so a reply arriving
                    // while one is still waiting replaces it instead of queueing a second.
                    RefreshTask refreshRunnable = screen.refreshRunnable;
                    Handler mHandler = screen.handler;
                    if (refreshRunnable != null) {
                        mHandler.removeCallbacks(refreshRunnable);
                    }
                    screen.refreshRunnable = new RefreshTask(29, screen);
                    mHandler.postDelayed(screen.refreshRunnable, 500L);
                    try {
                        Dialog shown = ProgressDialogHolder.dialog;
                        if (shown != null && shown.isShowing()) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                } else {
                    try {
                        Dialog shown = ProgressDialogHolder.dialog;
                        if (shown != null && shown.isShowing()) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                    // On a false status the server's msg becomes the toast and no refresh is
                    // scheduled.
                    NetworkUtils.showToast(screen.getApplicationContext(), msg);
                }
                break;
            }
            default: {
                JsonObject json = response.body();
                String webChartUrl = json.get("web_starline_chart_url").getAsString();
                screen.webChartUrl = webChartUrl;
                ArrayList items = screen.items;
                // The list is cleared in place rather than replaced, so every holder of
                // screen.items sees the new contents, and an empty result array leaves it empty.
                items.clear();
                JsonArray arr = json.get("result").getAsJsonArray();
                int i = 0;
                int size = arr.size();
                while (i < size) {
                    JsonObject game = arr.get(i).getAsJsonObject();
                    String gameName = game.get("game_name").getAsString();
                    String openTime = game.get("open_time").getAsString();
                    String openResult = game.get("open_result").getAsString();
                    String closeResult = game.get("close_result").getAsString();
                    String gameId = game.get("game_id").getAsString();
                    String gameMsg = game.get("msg").getAsString();
                    String msgStatus = game.get("msg_status").getAsString();
                    String closeTime = game.get("close_time_srt").getAsString();
                    StarlineItem starlineItem = new StarlineItem();
                    starlineItem.name = gameName;
                    starlineItem.result = openResult;
                    starlineItem.time = openTime;
                    starlineItem.msg = gameMsg;
                    starlineItem.status = msgStatus;
                    starlineItem.gameId = gameId;
                    items.add(starlineItem);
                    i++;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the empty view shows only when the
                // result array had no entries.
                if (items.size() == 0) {
                    screen.getBinding().emptyView.setVisibility(0);
                    try {
                        Dialog shown = ProgressDialogHolder.dialog;
                        if (shown != null && shown.isShowing()) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                } else {
                    screen.getBinding().emptyView.setVisibility(8);
                    try {
                        Dialog shown = ProgressDialogHolder.dialog;
                        if (shown != null && shown.isShowing()) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                }
                // A new adapter wraps the refilled list on each reply and replaces whatever the
                // list view held.
                screen.adapter = new MultiListAdapter(screen, items, 4);
                screen.getBinding().starlineList.setAdapter(screen.adapter);
                screen.adapter.notifyDataSetChanged();
                // The branch above already nulled the holder, so this block finds null and skips
                // the dismiss.
                try {
                    Dialog shown = ProgressDialogHolder.dialog;
                    if (shown != null && shown.isShowing()) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
            }
        }
    }
}
