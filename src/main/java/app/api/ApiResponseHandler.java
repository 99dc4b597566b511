/*
 * Turns the JSON replies of many network requests into screen updates, with one handler class
 * serving every screen. Each instance is built with the screen that made the request and an
 * integer kind; onResponse and onFailure both switch on kind, cast host to the matching screen
 * type, and then read fields from the body, fill lists or bindings, start the next screen or show
 * a toast. Every branch shares the static ProgressDialogHolder.dialog: it dismisses the dialog if
 * it is showing and then sets the field to null, so the next request starts with no dialog. Larger
 * branches are split into private handle methods that keep the same dialog rule.
 */
package app.api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.Html;
import android.widget.Toast;

import app.adapter.MultiListAdapter;
import app.config.AppKeySaver;
import app.databinding.MainGameBinding;
import progress.ProgressDialogHolder;
import models.ChartItem;
import models.NoticeItem;
import prefs.PrefsHelper;
import app.matka.handlers.SplashLaunchTask;
import json.JsonUtils;
import utils.NetworkUtils;

import com.welveto.guru777.Chat;
import com.welveto.guru777.ReferCode;
import com.welveto.guru777.Support;
import com.welveto.guru777.matka.ScreenCreateNewPassword;
import com.welveto.guru777.matka.ScreenForgotPassword;
import com.welveto.guru777.matka.ScreenGameRates;
import com.welveto.guru777.matka.ScreenHome;
import com.welveto.guru777.matka.ScreenHowToPlay;
import com.welveto.guru777.matka.ScreenMainGame;
import com.welveto.guru777.matka.ScreenNotification;
import com.welveto.guru777.matka.ScreenOtp;
import com.welveto.guru777.matka.ScreenPlayGaliDesawarGame;
import com.welveto.guru777.matka.ScreenPlayStarlineGame;
import com.welveto.guru777.matka.ScreenSideChart;
import com.welveto.guru777.matka.ScreenSignIn;
import com.welveto.guru777.matka.ScreenSplash;
import com.welveto.guru777.matka.ScreenTimeTable;
import com.welveto.guru777.matka.ScreenWalletManage;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Each instance answers for one screen, chosen by kind, and the same object receives both Retrofit
 * callbacks. The kind-to-screen mapping is 0 Chat, 1 ReferCode, 2 Support, 3
 * ScreenCreateNewPassword, 4 ScreenForgotPassword, 5 ScreenGameRates, 6 ScreenHowToPlay, 7
 * ScreenMainGame, 8 ScreenNotification, 9 ScreenPlayGaliDesawarGame, 10 ScreenPlayStarlineGame, 11
 * ScreenSideChart, 12 ScreenSignIn, 13 ScreenSplash, 14 ScreenTimeTable. Any other value, negative
 * ones included, falls to ScreenWalletManage.
 */
public final class ApiResponseHandler implements Callback<JsonObject> {

    /**
     * Picks both the branch in onResponse and the matching message in onFailure, so the two
     * switches must stay in step when a kind is added or renumbered.
     */
    public final int kind;
    /**
     * Cast to the screen type that kind names each time it is used. A host of the wrong type fails
     * with ClassCastException only when a reply or failure arrives, not at construction.
     */
    public final AppCompatActivity host;

    /**
     * Stores the pair as given and checks neither value, so a wrong host and kind pair only shows
     * up once the request completes.
     */
    public ApiResponseHandler(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Routes on kind after one shared guard. The result is seen only through side effects on host:
     * views, lists, preferences, started activities and toasts.
     */
    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // An error status carries no parsed body: it is a failure. Refer (1), support (2) and the
        // time table (14) show their own message for it.
        if (response.body() == null && this.kind != 1 && this.kind != 2 && this.kind != 14) {
            // onFailure is reused directly, and it ignores the throwable. A 500 reply for kind 5
            // therefore ends in the same dialog dismissal and "Something Went Wrong" toast as a
            // dropped connection.
            onFailure(call, new IllegalStateException("HTTP " + response.code()));
            return;
        }
        // Kinds 0, 1, 2, 4, 5, 7 and 8 are delegated to the private handlers below; the other
        // kinds are handled inline.
        switch (this.kind) {
            case 0:
                handleCallResponse(call, response);
                return;
            case 1:
                handleReferResponse(call, response);
                return;
            case 2:
                handleSupportResponse(call, response);
                return;
            case 3: {
                JsonObject body = response.body();
                // On status true the user is sent to sign-in; on false only msg is shown. Missing
                // status or msg keys make get return null before either path runs.
                ScreenCreateNewPassword screenCreateNewPassword = (ScreenCreateNewPassword) this.host;
                boolean status = body.get("status").getAsBoolean();
                String msg = body.get("msg").getAsString();
                if (status) {
                    // The intent is built from the application context, and the toast after
                    // finishAffinity also uses that context, so it is not tied to the screen being
                    // closed.
                    Intent signInIntent = new Intent(screenCreateNewPassword.getApplicationContext(), ScreenSignIn.class);
                    screenCreateNewPassword.startActivity(signInIntent);
                    // finishAffinity closes this activity and the ones below it in the same task,
                    // so back navigation cannot return to the password screens once sign-in opens.
                    screenCreateNewPassword.finishAffinity();
                    NetworkUtils.showToast(screenCreateNewPassword.getApplicationContext(), msg);
                    // The shared dismissal step. It reads the static dialog, dismisses it only
                    // while it is showing, prints and ignores any exception, and in finally sets
                    // the field to null in every case, so a later request never reuses a stale
                    // dialog.
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                } else {
                    NetworkUtils.showToast(screenCreateNewPassword.getApplicationContext(), msg);
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                }
                // Both branches above have already cleared the field; this line keeps it null on
                // every way out of the case.
                ProgressDialogHolder.dialog = null;
                return;
            }
            case 4:
                handleForgotPasswordResponse(call, response);
                return;
            case 5:
                handleGameRatesResponse(call, response);
                return;
            case 6: {
                JsonObject body = response.body();
                ScreenHowToPlay screenHowToPlay = (ScreenHowToPlay) this.host;
                // status false shows msg and leaves the current text in place; status true fills
                // the help text, the link label and the video button from the content array.
                boolean status = body.get("status").getAsBoolean();
                String msg = body.get("msg").getAsString();
                if (!status) {
                    NetworkUtils.showToast(screenHowToPlay, msg);
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                } else {
                    // Each item overwrites the same three views. With two items only the second
                    // item's text, link and button target remain, and an empty array leaves the
                    // views unchanged while the dialog is still dismissed.
                    JsonArray contents = body.get("content").getAsJsonArray();
                    int size = contents.size();
                    for (int index = 0; index < size; index++) {
                        JsonObject item = contents.get(index).getAsJsonObject();
                        String content = item.get("how_to_play_content").getAsString();
                        final String videoLink = item.get("video_link").getAsString();
                        // fromHtml parses the markup into styled text and toString drops the
                        // styling, so tvContent receives plain characters only.
                        final String text = Html.fromHtml(content, 63).toString();
                        screenHowToPlay.getBinding().tvContent.setText(text);
                        screenHowToPlay.getBinding().tvVideoLink.setText(videoLink);
                        screenHowToPlay.getBinding().tvVideoLink.setSelected(true);
                        // A new listener replaces the previous one on every pass, which ties the
                        // button to the same videoLink shown in tvVideoLink.
                        screenHowToPlay.getBinding().btnVideo.setOnClickListener(new CallClickListener(videoLink, 6, screenHowToPlay));
                    }
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                }
                ProgressDialogHolder.dialog = null;
                return;
            }
            case 7:
                handleMainGameResponse(call, response);
                return;
            case 8:
                handleNoticesResponse(call, response);
                return;

            case 9: {
                JsonObject body = response.body();
                // Refreshes the wallet figure shown on this game screen. On success wallet_amt is
                // stored in walletBalance first, and the label is then written from that field, so
                // the two always agree.
                ScreenPlayGaliDesawarGame screenPlayGaliDesawarGame = (ScreenPlayGaliDesawarGame) this.host;
                boolean status = body.get("status").getAsBoolean();
                String msg = body.get("msg").getAsString();
                if (status) {
                    screenPlayGaliDesawarGame.walletBalance = body.get("wallet_amt").getAsInt();
                    screenPlayGaliDesawarGame.getBinding().walletText.setText(String.valueOf(screenPlayGaliDesawarGame.walletBalance));
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                } else {
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                    // On status false the dialog is cleared before the server's msg is shown, and
                    // walletBalance and the label keep their old values.
                    NetworkUtils.showToast(screenPlayGaliDesawarGame.getApplicationContext(), msg);
                }
                return;
            }
            case 10: {
                JsonObject body = response.body();
                // Same flow as the previous kind, applied to the starline screen's walletBalance
                // and walletText.
                ScreenPlayStarlineGame screenPlayStarlineGame = (ScreenPlayStarlineGame) this.host;
                boolean status = body.get("status").getAsBoolean();
                String msg = body.get("msg").getAsString();
                if (status) {
                    screenPlayStarlineGame.walletBalance = body.get("wallet_amt").getAsInt();
                    screenPlayStarlineGame.getBinding().walletText.setText(String.valueOf(screenPlayStarlineGame.walletBalance));
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                } else {
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                    NetworkUtils.showToast(screenPlayStarlineGame.getApplicationContext(), msg);
                }
                return;
            }
            case 11: {
                JsonObject body = response.body();
                // Rebuilds the chart list from the result array.
                ScreenSideChart screenSideChart = (ScreenSideChart) this.host;
                boolean status = body.get("status").getAsBoolean();
                String msg = body.get("msg").getAsString();
                if (status) {
                    // Clearing first means a repeated request replaces the list instead of
                    // appending to it. If status is false the old entries stay visible.
                    screenSideChart.charts.clear();
                    JsonArray results = body.get("result").getAsJsonArray();
                    int size = results.size();
                    // Each result item becomes a ChartItem holding only game_name and
                    // web_chart_url, added in server order.
                    for (int index = 0; index < size; index++) {
                        JsonObject item = results.get(index).getAsJsonObject();
                        item.get("game_id").getAsString();
                        String gameName = item.get("game_name").getAsString();
                        String chartUrl = item.get("web_chart_url").getAsString();
                        ChartItem chartItem = new ChartItem();
                        chartItem.name = gameName;
                        chartItem.url = chartUrl;
                        screenSideChart.charts.add(chartItem);
                    }
                    // A fresh MultiListAdapter, built with mode 3, is set on every successful
                    // reply. It wraps the same charts list object that was just refilled.
                    screenSideChart.adapter = new MultiListAdapter(screenSideChart, screenSideChart.charts, 3);
                    screenSideChart.getBinding().recyclerView.setAdapter(screenSideChart.adapter);
                    screenSideChart.adapter.notifyDataSetChanged();
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                } else {
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                    NetworkUtils.showToast(screenSideChart.getApplicationContext(), msg);
                }
                return;
            }
            case 12: {
                JsonObject body = response.body();
                // Sign-in: on success the session fields are stored, home is opened and the
                // sign-in task is closed; on failure only msg is shown.
                ScreenSignIn screenSignIn = (ScreenSignIn) this.host;
                boolean status = body.get("status").getAsBoolean();
                String msg = body.get("msg").getAsString();
                if (status) {
                    String userName = body.get("user_name").getAsString();
                    String userMobile = body.get("mobile").getAsString();
                    String uniqueToken = body.get("unique_token").getAsString();
                    String userId = body.get("user_id").getAsString();
                    // Written under exactly these key names, including the capitalised
                    // UniqueToken; code that reads them back must use the same spellings.
                    PrefsHelper.putString(screenSignIn, "userName", userName);
                    PrefsHelper.putString(screenSignIn, "userMobile", userMobile);
                    PrefsHelper.putString(screenSignIn, "userId", userId);
                    PrefsHelper.putString(screenSignIn, "UniqueToken", uniqueToken);
                    // The extra location with value "login" tells ScreenHome which screen it was
                    // opened from.
                    Intent homeIntent = new Intent(screenSignIn, ScreenHome.class);
                    homeIntent.putExtra("location", "login");
                    screenSignIn.startActivity(homeIntent);
                    screenSignIn.finishAffinity();
                    NetworkUtils.showToast(screenSignIn, msg);
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                } else {
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                    NetworkUtils.showToast(screenSignIn, msg);
                }
                return;
            }
            case 13:
                try {
                    // Splash start-up check. This branch catches every exception itself, so a
                    // malformed body, a missing field or a wrong cast ends in onStartupFailed
                    // instead of escaping.
                    String appKey = "";
                    JsonObject jsonObject = response.body();
                    if (jsonObject != null) {
                        JsonElement statusElement = jsonObject.get("status");
                        // An absent status key counts as false. A status present as JSON null
                        // gives a JsonNull whose getAsBoolean throws, which also lands in the
                        // catch below.
                        boolean status = statusElement != null && statusElement.getAsBoolean();
                        if (status) {
                            JsonElement appKeyElement = jsonObject.get("app_key");
                            if (appKeyElement != null) {
                                appKey = appKeyElement.getAsString();
                            }
                            // An app key is saved only when it is non-empty, so a reply without
                            // app_key keeps whatever AppKeySaver held before.
                            String savedKey = appKey != null ? appKey : "";
                            if (savedKey.length() > 0) {
                                new AppKeySaver((ScreenSplash) this.host).save(savedKey);
                            }
                            // SplashLaunchTask with argument 1 is posted to the splash screen's
                            // main looper and runs 2500 ms later. The return keeps control from
                            // reaching the failure call below.
                            new Handler(((ScreenSplash) this.host).getMainLooper()).postDelayed(new SplashLaunchTask((ScreenSplash) this.host, 1), 2500L);
                            return;
                        }
                    }
                    // Reached when status is false or absent. A null body cannot get here, because
                    // the guard at the top sends it to onFailure, which calls the same
                    // onStartupFailed.
                    ScreenSplash.onStartupFailed((ScreenSplash) this.host);
                    return;
                } catch (Exception e) {
                    ScreenSplash.onStartupFailed((ScreenSplash) this.host);
                    return;
                }
            // Time table. This kind skips the guard, so it handles an empty body itself and
            // dismisses the dialog before looking at the reply.
            case 14: {
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                JsonObject body = response.body();
                ScreenTimeTable screenTimeTable;
                String message;
                // A non-2xx status or a missing body gives the fixed "Server error" text;
                // otherwise status decides between filling the table and showing the server's msg.
                if (response.isSuccessful() && body != null) {
                    boolean status = body.get("status").getAsBoolean();
                    screenTimeTable = (ScreenTimeTable) this.host;
                    if (status) {
                        // The three lists are parallel: result item i ends up at index i in
                        // gameNames, openTimes and closeTimes. All three must be cleared and
                        // filled together, or rows would pair a name with another game's times.
                        screenTimeTable.gameNames.clear();
                        screenTimeTable.openTimes.clear();
                        screenTimeTable.closeTimes.clear();
                        JsonArray results = body.get("result").getAsJsonArray();
                        int size = results.size();
                        for (int index = 0; index < size; index++) {
                            JsonObject item = results.get(index).getAsJsonObject();
                            screenTimeTable.gameNames.add(item.get("game_name").getAsString());
                            String openTime = item.get("open_time").getAsString();
                            // Both times pass through ScreenTimeTable.formatTime before they are
                            // stored, so the lists hold display text, not the raw server values.
                            screenTimeTable.openTimes.add(ScreenTimeTable.formatTime(screenTimeTable, openTime));
                            String closeTime = item.get("close_time").getAsString();
                            screenTimeTable.closeTimes.add(ScreenTimeTable.formatTime(screenTimeTable, closeTime));
                        }
                        // Unlike the chart and notice screens, the existing adapter is kept and
                        // only notified, so it must already be bound to these same list objects.
                        // The return skips the toast.
                        screenTimeTable.adapter.notifyDataSetChanged();
                        return;
                    }
                    // JsonUtils.getString reads msg from the body for the toast below.
                    message = JsonUtils.getString(body, "msg", "getAsString(...)");
                } else {
                    screenTimeTable = (ScreenTimeTable) this.host;
                    message = "Server error";
                }
                // One toast serves both the status-false message and the server-error text.
                Toast.makeText(screenTimeTable, message, 0).show();
                return;
            }
            default: {
                JsonObject body = response.body();
                // Wallet management: fills the three payment-number fields and the matching status
                // labels.
                ScreenWalletManage screenWalletManage = (ScreenWalletManage) this.host;
                boolean status = body.get("status").getAsBoolean();
                if (status) {
                    JsonArray details = body.get("payment_details").getAsJsonArray();
                    int size = details.size();
                    // Each entry overwrites all three fields, so with two entries the second
                    // entry's numbers are the ones shown. An empty array leaves the fields holding
                    // their previous values.
                    for (int index = 0; index < size; index++) {
                        JsonObject item = details.get(index).getAsJsonObject();
                        String googlePayNumber = item.get("google_pay_number").getAsString();
                        screenWalletManage.googlePayNumber = googlePayNumber;
                        screenWalletManage.phonePayNumber = JsonUtils.getString(item, "phone_pay_number", "getAsString(...)");
                        screenWalletManage.paytmNumber = JsonUtils.getString(item, "paytm_number", "getAsString(...)");
                    }
                    // Each label reads LINKED with one color value when its number is non-empty,
                    // and ADD NOW with the other color value otherwise. For example, an empty
                    // string for the second field gives ADD NOW on tvPhonePayStatus, whatever the
                    // other two fields hold.
                    screenWalletManage.getBinding().tvGooglePayStatus.setText(screenWalletManage.googlePayNumber.length() > 0 ? "LINKED" : "ADD NOW");
                    screenWalletManage.getBinding().tvGooglePayStatus.setTextColor(screenWalletManage.googlePayNumber.length() > 0 ? -11751600 : -65451);
                    screenWalletManage.getBinding().tvPhonePayStatus.setText(screenWalletManage.phonePayNumber.length() > 0 ? "LINKED" : "ADD NOW");
                    screenWalletManage.getBinding().tvPhonePayStatus.setTextColor(screenWalletManage.phonePayNumber.length() > 0 ? -11751600 : -65451);
                    screenWalletManage.getBinding().tvPaytmStatus.setText(screenWalletManage.paytmNumber.length() > 0 ? "LINKED" : "ADD NOW");
                    screenWalletManage.getBinding().tvPaytmStatus.setTextColor(screenWalletManage.paytmNumber.length() > 0 ? -11751600 : -65451);
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                    ProgressDialogHolder.dialog = null;
                    return;
                } else {
                    try {
                        if (ProgressDialogHolder.dialog != null) {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog.isShowing()) {
                                Dialog current = ProgressDialogHolder.dialog;
                                current.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                    ProgressDialogHolder.dialog = null;
                    return;
                }
            }
        }
    }

    /**
     * Failure path for every kind, also called by onResponse for empty bodies. The throwable is
     * never read, so the text shown depends only on kind.
     */
    @Override
    public final void onFailure(Call<JsonObject> apiCall, Throwable t) {
        switch (this.kind) {
            // Kind 0 only shows the toast and never touches the shared progress dialog, which
            // matches its success path.
            case 0:
                NetworkUtils.showToast((Chat) this.host, "Something Went Wrong");
                return;
            // Kinds 1 to 12, 14 and the default share one shape: clear the shared dialog first,
            // then show a fixed message in the screen the kind names.
            case 1:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                // Refer is the one kind that reports "Network error" instead of the general
                // message.
                NetworkUtils.showToast(((ReferCode) this.host).getApplicationContext(), "Network error");
                return;
            case 2:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast((Support) this.host, "Something Went Wrong");
                return;
            case 3:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(((ScreenCreateNewPassword) this.host).getApplicationContext(), "Something Went Wrong");
                return;
            case 4:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(((ScreenForgotPassword) this.host).getApplicationContext(), "Something Went Wrong");
                return;
            case 5:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(((ScreenGameRates) this.host).getApplicationContext(), "Something Went Wrong");
                return;
            case 6:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(((ScreenHowToPlay) this.host).getApplicationContext(), "Something Went Wrong");
                return;
            case 7:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(((ScreenMainGame) this.host).getApplicationContext(), "Something Went Wrong");
                return;
            case 8:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(((ScreenNotification) this.host).getApplicationContext(), "Something Went Wrong");
                return;
            case 9:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(((ScreenPlayGaliDesawarGame) this.host).getApplicationContext(), "Something Went Wrong");
                return;
            case 10:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(((ScreenPlayStarlineGame) this.host).getApplicationContext(), "Something Went Wrong");
                return;
            case 11:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(((ScreenSideChart) this.host).getApplicationContext(), "Something Went Wrong");
                return;
            case 12:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast((ScreenSignIn) this.host, "Something Went Wrong");
                return;
            // Splash failure makes no dialog call and leaves the response to
            // ScreenSplash.onStartupFailed, the same outcome as a bad body in onResponse.
            case 13:
                ScreenSplash.onStartupFailed((ScreenSplash) this.host);
                return;
            case 14:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                // The time table shows its toast through Toast directly, unlike the other kinds,
                // which go through NetworkUtils.showToast.
                Toast.makeText((ScreenTimeTable) this.host, "Internet / Server Error", 0).show();
                return;
            // Any kind without its own case reaches here and is treated as the wallet screen, so
            // the host must be a ScreenWalletManage.
            default:
                try {
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog current = ProgressDialogHolder.dialog;
                            current.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }
                NetworkUtils.showToast(((ScreenWalletManage) this.host).getApplicationContext(), "Something Went Wrong");
        }
    }

    /**
     * On status true the phone number from mobile_no is bound to the call icon through a
     * CallClickListener in mode 0; on false msg is shown.
     */
    private void handleCallResponse(Call<JsonObject> call, Response<JsonObject> response) {
        JsonObject body = response.body();
        boolean status = body.get("status").getAsBoolean();
        String msg = body.get("msg").getAsString();

        if (status) {
            String phone = body.get("mobile_no").getAsString();
            ((Chat) host).ivCall.setOnClickListener(
                    new CallClickListener(phone, 0, (Chat) host)
            );
        } else {
            NetworkUtils.showToast((Chat) host, msg);
        }
    }

    /**
     * Forgot password: on success it opens ScreenOtp carrying the otp, the entered mobile number
     * and a location marker; on failure it shows msg.
     */
    private void handleForgotPasswordResponse(Call<JsonObject> call, Response<JsonObject> response) {
        JsonObject body = response.body();
        ScreenForgotPassword forgotPassword = (ScreenForgotPassword) host;

        boolean status = body.get("status").getAsBoolean();
        String msg = body.get("msg").getAsString();

        if (status) {
            String otp = body.get("otp").getAsString();

            Intent intent = new Intent(forgotPassword.getApplicationContext(), ScreenOtp.class);
            // location "forgotPassword" lets ScreenOtp tell this flow apart from the others that
            // open it.
            intent.putExtra("location", "forgotPassword");
            intent.putExtra("otp", otp);

            // trim whitespace and control characters from both ends of the entered number
            String mobile = String.valueOf(forgotPassword.getBinding().etMobile.getText());
            // Worked example for "  98 \n": len starts at 5 and start moves from 0 to 2 over the
            // blanks. At '9' isTrimEnd turns true, and len drops from 5 to 3 past '\n' and ' ',
            // then stops at '8'. An all-blank input leaves start past len and yields the empty
            // string, as does empty input, where the loop never runs.
            int len = mobile.length() - 1;
            int start = 0;
            boolean isTrimEnd = false;

            while (start <= len) {
                boolean isSpace = mobile.charAt(!isTrimEnd ? start : len) <= ' ';
                if (!isTrimEnd) {
                    if (!isSpace) {
                        isTrimEnd = true;
                    } else {
                        start++;
                    }
                } else if (!isSpace) {
                    break;
                } else {
                    len--;
                }
            }

            // len marks the last kept character, so len + 1 is the exclusive end. In the example
            // above subSequence(2, 4) gives "98", the same result String.trim would give.
            intent.putExtra("mobile", mobile.subSequence(start, len + 1).toString());
            // The forgot-password screen is not finished, so back from the OTP screen returns
            // here.
            forgotPassword.startActivity(intent);

            try {
                if (ProgressDialogHolder.dialog != null) {
                    Dialog d = ProgressDialogHolder.dialog;
                    if (d.isShowing()) {
                        ProgressDialogHolder.dialog.dismiss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                ProgressDialogHolder.dialog = null;
            }
        } else {
            try {
                if (ProgressDialogHolder.dialog != null) {
                    Dialog d = ProgressDialogHolder.dialog;
                    if (d.isShowing()) {
                        ProgressDialogHolder.dialog.dismiss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                ProgressDialogHolder.dialog = null;
            }
            NetworkUtils.showToast(forgotPassword.getApplicationContext(), msg);
        }

    }

    /**
     * Refer data. This kind skips the guard and handles a missing body here. Every path dismisses
     * the dialog first, before anything is parsed.
     */
    private void handleReferResponse(Call<JsonObject> call, Response<JsonObject> response) {
        ReferCode referCode = (ReferCode) this.host;
        try {
            if (ProgressDialogHolder.dialog != null) {
                Dialog dialog = ProgressDialogHolder.dialog;
                if (dialog.isShowing()) {
                    Dialog current = ProgressDialogHolder.dialog;
                    current.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ProgressDialogHolder.dialog = null;
        }

        JsonObject json = response.body();
        // A reply without a body, including an error status, gives this fixed message and stops
        // before any parsing.
        if (json == null) {
            NetworkUtils.showToast(referCode.getApplicationContext(), "Server response empty");
            return;
        }

        try {
            // The null checks only cover absent keys. A key present with JSON null gives a
            // JsonNull whose getAs calls throw, which ends in the Parsing error toast below.
            boolean success = false;
            JsonElement elStatus = json.get("status");
            if (elStatus != null) {
                success = elStatus.getAsBoolean();
            }

            String msg = null;
            JsonElement elMsg = json.get("msg");
            if (elMsg != null) {
                msg = elMsg.getAsString();
            }
            // The fallback text appears only when msg is absent, and only for a failed status,
            // because a successful status returns with no toast.
            if (msg == null) {
                msg = "Something went wrong";
            }

            if (!success) {
                NetworkUtils.showToast(referCode.getApplicationContext(), msg);
                return;
            }

            // otp is read but not used here
            JsonElement elOtp = json.get("otp");
            if (elOtp != null) {
                elOtp.getAsString();
            }

            // refer_message is kept on the screen
            String refMsg = null;
            JsonElement elMsg2 = json.get("refer_message");
            if (elMsg2 != null) {
                refMsg = elMsg2.getAsString();
            }

            // An absent refer_message stores an empty string, so referMessage is never set to null
            // by this path.
            String finalRefMsg = (refMsg != null) ? refMsg : "";
            referCode.referMessage = finalRefMsg;

            // refer_link is read but not used here
            JsonElement elLink = json.get("refer_link");
            if (elLink != null) {
                elLink.getAsString();
            }

        } catch (Exception e) {
            e.printStackTrace();
            NetworkUtils.showToast(referCode.getApplicationContext(), "Parsing error");
        }
    }

    /**
     * Game rates: on status true the seven rate labels are filled; in every case the dialog is
     * then dismissed.
     */
    private void handleGameRatesResponse(Call<JsonObject> call, Response<JsonObject> response) {
        JsonObject respBody = response.body();

        ScreenGameRates screen = (ScreenGameRates) this.host;

        boolean status = respBody.get("status").getAsBoolean();
        String msg = respBody.get("msg").getAsString();

        if (!status) {
            // Server error / failure
            NetworkUtils.showToast(screen, msg);

        } else {
            // Each item overwrites all seven labels, so when the array holds several items the
            // last one is shown, and an empty array leaves the labels as they were.
            JsonArray result = respBody.get("game_rates").getAsJsonArray();
            int len = result.size();

            for (int i = 0; i < len; i++) {
                JsonObject item = result.get(i).getAsJsonObject();

                screen.getBinding().tvSinglePana.setText(
                        item.get("single_pana_val_2").getAsString()
                );

                screen.getBinding().tvDoublePana.setText(
                        item.get("double_pana_val_2").getAsString()
                );

                screen.getBinding().tvTriplePana.setText(
                        item.get("tripple_pana_val_2").getAsString()
                );

                screen.getBinding().tvSingleDigit.setText(
                        item.get("single_digit_val_2").getAsString()
                );

                screen.getBinding().tvJodiDigit.setText(
                        item.get("jodi_digit_val_2").getAsString()
                );

                screen.getBinding().tvHalfSangam.setText(
                        item.get("half_sangam_val_2").getAsString()
                );

                screen.getBinding().tvFullSangam.setText(
                        item.get("full_sangam_val_2").getAsString()
                );
            }
        }

        // This runs after both branches, so the dialog is cleared even when status is false.
        try {
            if (ProgressDialogHolder.dialog != null) {
                Dialog dialog = ProgressDialogHolder.dialog;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ProgressDialogHolder.dialog = null;
        }
    }

    /**
     * Stores game_status on the screen and wires the twenty game buttons, without checking the
     * status field.
     */
    private void handleMainGameResponse(Call<JsonObject> call, Response<JsonObject> response) {
        JsonObject json = response.body();
        json.get("msg").getAsString();

        ScreenMainGame screenMainGame = (ScreenMainGame) this.host;

        // Saved on the screen before the listeners are created, so a click handled later can read
        // the status this reply set.
        String gameStatus = json.get("game_status").getAsString();
        screenMainGame.gameStatus = gameStatus;

        MainGameBinding b = screenMainGame.binding;

        // Each gameOptionN gets a listener from ResponseHelpers.gameClickListener built with the
        // same N. Adding a button means adding its own line with a matching number; a repeated
        // reply replaces all twenty listeners.
        b.gameOption1.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 1)
        );
        b.gameOption12.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 12)
        );
        b.gameOption13.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 13)
        );
        b.gameOption14.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 14)
        );
        b.gameOption15.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 15)
        );
        b.gameOption16.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 16)
        );
        b.gameOption17.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 17)
        );
        b.gameOption18.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 18)
        );
        b.gameOption19.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 19)
        );
        b.gameOption20.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 20)
        );
        b.gameOption2.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 2)
        );
        b.gameOption3.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 3)
        );
        b.gameOption4.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 4)
        );
        b.gameOption5.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 5)
        );
        b.gameOption6.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 6)
        );
        b.gameOption7.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 7)
        );
        b.gameOption8.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 8)
        );
        b.gameOption9.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 9)
        );
        b.gameOption10.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 10)
        );
        b.gameOption11.setOnClickListener(
                ResponseHelpers.gameClickListener(b, screenMainGame, 11)
        );

        // The dialog is cleared only after all listeners are attached. A missing game_status key
        // throws before this point, leaving the dialog as it was.
        try {
            if (ProgressDialogHolder.dialog != null) {
                Dialog d = ProgressDialogHolder.dialog;
                if (d.isShowing()) {
                    ProgressDialogHolder.dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ProgressDialogHolder.dialog = null;
        }
    }

    /**
     * Notices: rebuilds the notice list, records the newest date in a preference file, and shows
     * either the list or an empty view. Any exception inside ends in the Parse error toast.
     */
    private void handleNoticesResponse(Call<JsonObject> apiCall, Response<JsonObject> apiResponse) {

        Object screen = this.host;

        JsonObject json = apiResponse.body();
        try {
            boolean status = json.get("status").getAsBoolean();

            String msg = json.get("msg").getAsString();

            // The list is cleared only on success, so on a status-false reply the previous notices
            // stay in place.
            if (status) {
                ((ScreenNotification) screen).notices.clear();

                JsonArray noticesArray = json.get("notices").getAsJsonArray();

                // The last seen date is stored in the notice_prefs file under the screen's
                // noticePrefKey; when no date is stored yet the default is an empty string, so the
                // first notice date seen always differs from it.
                SharedPreferences prefs = ((ScreenNotification) screen).getSharedPreferences("notice_prefs", 0);
                String lastSeenDate = prefs.getString(((ScreenNotification) screen).noticePrefKey, "");

                // remember the newest (first) date when it differs from the last stored one
                boolean hasNew = false;
                String newestDate = null;

                int len = noticesArray.size();
                for (int i = 0; i < len; i++) {
                    JsonObject item = noticesArray.get(i).getAsJsonObject();

                    String title = item.get("notice_title").getAsString();
                    String body = item.get("notice_msg").getAsString();
                    String insertDate = item.get("insert_date").getAsString();

                    NoticeItem noticeItem = new NoticeItem();
                    noticeItem.title = title;
                    noticeItem.body = body;
                    noticeItem.date = insertDate;

                    ((ScreenNotification) screen).notices.add(noticeItem);

                    // Only index 0 is compared. For example, with stored date A and notices dated
                    // B then A, hasNew becomes true and B is written; the next identical reply
                    // finds B equal to the stored value and writes nothing. An empty array writes
                    // nothing.
                    if (i == 0 && !insertDate.equals(lastSeenDate)) {
                        hasNew = true;
                        if (newestDate == null) {
                            newestDate = insertDate;
                        }
                    }
                }

                if (hasNew && newestDate != null) {
                    // apply writes the preference in the background, and the in-memory value is
                    // updated at once, so a later read in the same process sees the new date.
                    prefs.edit().putString(((ScreenNotification) screen).noticePrefKey, newestDate).apply();
                }

                // noDataView's visibility is set by whether any notice was added, and both
                // branches clear the dialog.
                if (((ScreenNotification) screen).notices.size() > 0) {
                    ((ScreenNotification) screen).binding.noDataView.setVisibility(8);
                    try {
                        if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing()) {
                            ProgressDialogHolder.dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }

                } else {
                    ((ScreenNotification) screen).binding.noDataView.setVisibility(0);
                    try {
                        if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing()) {
                            ProgressDialogHolder.dialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        ProgressDialogHolder.dialog = null;
                    }
                }

                // The adapter is rebuilt with mode 1 after the dialog is cleared, so that clearing
                // does not depend on the list setup succeeding.
                ProgressDialogHolder.dialog = null;

                ((ScreenNotification) screen).adapter = new MultiListAdapter((ScreenNotification) screen, ((ScreenNotification) screen).notices, 1);
                ((ScreenNotification) screen).binding.recyclerView.setAdapter(((ScreenNotification) screen).adapter);
                ((ScreenNotification) screen).adapter.notifyDataSetChanged();
                try {
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing()) {
                        ProgressDialogHolder.dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }

            } else {
                // A status-false reply shows the server's msg and keeps the old list and adapter.
                NetworkUtils.showToast((ScreenNotification) screen, msg);

                try {
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing()) {
                        ProgressDialogHolder.dialog.dismiss();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                } finally {
                    ProgressDialogHolder.dialog = null;
                }

            }
        } catch (Exception e3) {
            // Reached by a missing key, a wrong JSON type or a cast failure anywhere above; the
            // dialog is cleared before the fixed message is shown.
            try {
                if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing()) {
                    ProgressDialogHolder.dialog.dismiss();
                }
            } catch (Exception e4) {
                e4.printStackTrace();
            } finally {
                ProgressDialogHolder.dialog = null;
            }
            NetworkUtils.showToast(((ScreenNotification) screen).getApplicationContext(), "Parse error");
        }
    }

    /**
     * Support contacts. This kind skips the guard; the dialog is cleared before the reply is
     * looked at.
     */
    private void handleSupportResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            Dialog dialog = ProgressDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ProgressDialogHolder.dialog = null;
        }

        JsonObject json = response.body();
        // A null body or status false takes the else branch. The && stops get("status") from
        // running on a null body.
        if (json != null && json.get("status").getAsBoolean()) {

            String whatsapp = json.get("mobile_no").getAsString();
            String phone = json.get("mobile_1").getAsString();
            String telegram = json.get("telegram_no").getAsString();

            Support support = (Support) this.host;

            // Each contact row gets a ContactClickListener holding its own number and mode: 0 for
            // mobile_no on llWhatsapp, 1 for telegram_no on llTelegram, 2 for mobile_1 on llPhone.
            // Keep each field, row and mode together when editing.
            support.llWhatsapp.setOnClickListener(
                    new ContactClickListener(whatsapp, support, 0)
            );

            support.llTelegram.setOnClickListener(
                    new ContactClickListener(telegram, support, 1)
            );

            support.llPhone.setOnClickListener(
                    new ContactClickListener(phone, support, 2)
            );

        } else {

            // One fixed text covers both an empty body and a false status; the server's msg is not
            // shown for this kind.
            NetworkUtils.showToast((Support) this.host, "Failed to load data");
        }
    }

}
