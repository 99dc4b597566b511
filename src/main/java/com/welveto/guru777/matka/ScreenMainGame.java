/*
 * Game screen that gets a GameItem from the "gameObject" intent extra, shows its game number, and
 * asks the server for the game's status with the app key, token and game id. The status reply goes
 * to ApiResponseHandler index 7 with this activity. fetchMatkaStatus runs in onCreate when online
 * and again in every onResume without a network check, so an online first start sends it twice.
 * isBeforeGameTime compares the current moment with today's occurrence of the game's time in
 * Asia/Kolkata.
 */
package com.welveto.guru777.matka;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import com.welveto.guru777.R;

import client.ApiClientProvider;

import base.Screen;

import checks.Checks;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import androidx.activity.EdgeToEdge;

import prefs.PrefsHelper;

import app.api.ApiResponseHandler;
import app.api.ApiService;
import app.api.ListenerFactory;

import app.databinding.MainGameBinding;

import app.matka.handlers.GameClickListener;

import com.google.gson.JsonObject;

import models.GameItem;

import retrofit2.Call;

import progress.ProgressDialogHolder;

import utils.NetworkUtils;

import androidx.databinding.DataBindingUtil;

public final class ScreenMainGame extends Screen {
    public static final int DEFAULT_VALUE = 0;

    public MainGameBinding binding;

    public ApiService apiService;

    public GameItem gameItem;

    public String appKey = "";

    public String appSession = "";

    public String gameNumber = "";

    public String gameType = "";

    // The game_status of the last status response.
    public String gameStatus = "";

    // True when the game's time today (India time) is still ahead
    public static final boolean isBeforeGameTime(ScreenMainGame game) {
        game.getClass();
        boolean before = false;
        try {
            DateFormat format = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            Calendar now = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
            Calendar gameTime = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
            GameItem item = game.gameItem;
            Checks.checkNotNull(item);
            Date date = format.parse(item.gameTime);
            Checks.checkNotNull(date);
            gameTime.setTime(date);
            // The parsed date falls on 1 January 1970. This keeps its hour and minute but moves it
            // to today's year, month and day in the same zone, with seconds at zero.
            gameTime.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            if (System.currentTimeMillis() < gameTime.getTimeInMillis()) {
                before = true;
            }
        } catch (Exception e) {
            // An unreadable time counts as not before
        }
        return before;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_main_game);
        BaseBundle extras = getIntent().getExtras();
        Checks.checkNotNull(extras);
        // The extra must hold a GameItem. Any other type makes this cast throw ClassCastException.
        this.gameItem = (GameItem) extras.get("gameObject");
        this.appKey = String.valueOf(PrefsHelper.get(this, "AppKey"));
        this.appSession = String.valueOf(PrefsHelper.getString(this, "UniqueToken"));


        this.apiService = ApiClientProvider.instance().service();
        GameItem item = this.gameItem;
        Checks.checkNotNull(item);
        // Stored as text so it can go straight into gameNumberView.
        this.gameNumber = String.valueOf(item.gameNumber);
        Context applicationContext = getApplicationContext();
        Checks.checkNotNullValue(applicationContext, "getApplicationContext(...)");
        if (NetworkUtils.isNetworkAvailable(applicationContext)) {
            fetchMatkaStatus();
        } else {
            NetworkUtils.showToast(getApplicationContext(), "something went wrong");
        }


        MainGameBinding gameBinding = this.binding;
        Checks.checkNotNull(gameBinding);
        gameBinding.gameNumberView.setText(this.gameNumber);

        MainGameBinding gameBinding2 = this.binding;
        // ListenerFactory index 0 builds the back button handler from the binding and this
        // activity.
        GameClickListener backListener = ListenerFactory.create(gameBinding2, this, 0);
        gameBinding2.backButton.setOnClickListener(backListener);
    }

    /**
     * Sends app_key, env_type "Prod", unique_token and the item's game_id. It shows the progress
     * dialog before enqueueing and has no network check of its own.
     */
    public final void fetchMatkaStatus() {

        ProgressDialogHolder.showProgress(this);

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("app_key", this.appKey);

        jsonObject.addProperty("env_type", "Prod");

        jsonObject.addProperty("unique_token", this.appSession);

        GameItem item = this.gameItem;
        Checks.checkNotNull(item);
        jsonObject.addProperty("game_id", item.gameId);

        ApiService apiService = this.apiService;
        Checks.checkNotNull(apiService);

        Call<JsonObject> apiCallB = apiService.getMatkaStatus(jsonObject);

        Checks.checkNotNull(apiCallB);
        apiCallB.enqueue(new ApiResponseHandler(this, 7));
    }

    /**
     * Android calls onResume right after onCreate, so this also fires on first start. It refreshes
     * the status whenever the screen comes back.
     */
    @Override
    public final void onResume() {
        super.onResume();
        fetchMatkaStatus();
    }
}
