package app.matka.handlers;

import android.app.Dialog;
import android.os.Handler;

import com.welveto.guru777.matka.ScreenStarlineManage;

import java.util.ArrayList;

import app.adapter.MultiListAdapter;
import loading.ProgressDialogHolder;
import model.StarlineItem;
import tasks.RefreshTask;
import util.NetworkUtils;

/**
 * Network callback for the starline screen. kind 0 handles the game-rate response and any other
 * kind handles the game list. Every path ends by setting the shared ProgressDialogHolder.dialog to
 * null.
 */
public final class ApiCallback implements ab.l_2 {
    public final int kind;
    public final ScreenStarlineManage screen;

    public ApiCallback(ScreenStarlineManage screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void a(ab.i_2 call, Throwable t) {
        switch (kind) {
            case 0:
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
    public final void b(ab.i_2 call, ab.v0_2 response) {
        switch (kind) {
            case 0: {
                Object body = response.b;
                // The cast assumes the parsed body is a JSON object, and a different body type
                // fails here.
                r7.s_2 json = (r7.s_2) body;
                boolean status = json.i("status").a();
                String msg = json.i("msg").e();
                if (status) {
                    r7.o_2 arr = json.i("game_rates").c();
                    int i = 0;
                    int size = arr.o.size();
                    // Every element writes the same eight views, so with several rates only the
                    // last one stays visible. An empty array leaves the old text in place.
                    while (i < size) {
                        r7.s_2 rate = arr.g(i).d();
                        screen.getBinding().singlePanaVal1.setText(rate.i("single_pana_val_1").e());
                        screen.getBinding().singlePanaVal2.setText(rate.i("single_pana_val_2").e());
                        screen.getBinding().doublePanaVal1.setText(rate.i("double_pana_val_1").e());
                        screen.getBinding().doublePanaVal2.setText(rate.i("double_pana_val_2").e());
                        // The server keys are spelled "tripple" and must match exactly.
                        screen.getBinding().triplePanaVal1.setText(rate.i("tripple_pana_val_1").e());
                        screen.getBinding().triplePanaVal2.setText(rate.i("tripple_pana_val_2").e());
                        screen.getBinding().singleDigitVal1.setText(rate.i("single_digit_val_1").e());
                        screen.getBinding().singleDigitVal2.setText(rate.i("single_digit_val_2").e());
                        i++;
                    }
                    RefreshTask refreshRunnable = screen.refreshRunnable;
                    Handler mHandler = screen.handler;
                    // Any pending refresh is cancelled first, so at most one refresh task sits in
                    // the handler queue. The new one fires 500 ms later.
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
                    // When status is false the rates are left as they are, no refresh is
                    // scheduled, and the server's message is shown.
                    NetworkUtils.showToast(screen.getApplicationContext(), msg);
                }
                break;
            }
            default: {
                Object body = response.b;
                r7.s_2 json = (r7.s_2) body;
                String webChartUrl = json.i("web_starline_chart_url").e();
                screen.webChartUrl = webChartUrl;
                ArrayList items = screen.items;
                // The list is cleared before parsing, so it holds only this response's games.
                items.clear();
                r7.o_2 arr = json.i("result").c();
                int i = 0;
                int size = arr.o.size();
                while (i < size) {
                    r7.s_2 game = arr.g(i).d();
                    String gameName = game.i("game_name").e();
                    String openTime = game.i("open_time").e();
                    String openResult = game.i("open_result").e();
                    String closeResult = game.i("close_result").e();
                    String gameId = game.i("game_id").e();
                    String gameMsg = game.i("msg").e();
                    String msgStatus = game.i("msg_status").e();
                    String closeTime = game.i("close_time_srt").e();
                    StarlineItem starlineItem = new StarlineItem();
                    starlineItem.gameName = gameName;
                    starlineItem.openResult = openResult;
                    starlineItem.msg = gameMsg;
                    starlineItem.msgStatus = msgStatus;
                    starlineItem.gameId = gameId;
                    items.add(starlineItem);
                    i++;
                }
                if (items.size() == 0) {
                    // 0 is View.VISIBLE: the empty view shows when the result array has no games.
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
                    // 8 is View.GONE.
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
                // A new adapter is made for each response and bound to the list before notifying
                // it.
                screen.adapter = new MultiListAdapter(screen, items, 4);
                screen.getBinding().starlineList.setAdapter(screen.adapter);
                n1.o0_2 adapter = screen.adapter;
                adapter.d();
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
