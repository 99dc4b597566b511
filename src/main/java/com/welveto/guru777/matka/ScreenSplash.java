/*
 * Launch screen that animates the logo, schedules a SplashLaunchTask for 100 ms later and, in
 * parallel, requests the app config. It then brings the Firebase topic subscriptions in line with
 * the stored preferences. The config call is handled by ApiResponseHandler under code 13, and
 * onStartupFailed resends that same call. navigateNext chooses the next activity from the stored
 * user mobile. It finishes the splash, so Back does not return to it.
 */
package com.welveto.guru777.matka;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ApiResponseHandler;
import app.api.ApiService;

import base.Screen;

import bindings.ScreenSplashBinding;

import client.ApiClientProvider;

import com.google.firebase.messaging.FirebaseMessaging;
import com.welveto.guru777.R;

import androidx.databinding.DataBindingUtil;

import app.matka.handlers.SplashLaunchTask;

import com.google.gson.JsonObject;

import retrofit2.Call;

import prefs.PrefsHelper;

import utils.NetworkUtils;

public final class ScreenSplash extends Screen {

    public ApiService apiService;
    public final String appVersion = "1", brandName = "Sample Games";

    public ImageView logo;
    public TextView appName;
    /**
     * Counts the resends made by onStartupFailed. It starts at 0 and nothing here resets it.
     */
    public int retries = 0;
    public final long splashDelay = 120;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSplashBinding screenSplashBinding = (ScreenSplashBinding) DataBindingUtil.setContentView(this, R.layout.activity_screen_splash);
        logo = findViewById(R.id.splashLogo);
        appName = findViewById(R.id.appName);
        Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink_scale);
        logo.startAnimation(blink);
        Handler handler = new Handler(Looper.getMainLooper());
        // The task is posted on the main looper, so it runs on the UI thread after 100 ms,
        // whatever state the config request is in.
        handler.postDelayed(new SplashLaunchTask(this, 0), 100);
        apiService = (ApiService) ApiClientProvider.instance().service();
        PrefsHelper.getString(this, "UniqueToken");
        if (NetworkUtils.isOnline(this)) {
            JsonObject params = new JsonObject();
            params.addProperty("env_type", "Prod");
            // If the service or the Call is null, no config request is sent and nothing else here
            // reacts.
            if (apiService != null) {
                Call<JsonObject> call = apiService.getAppConfig(params);
                if (call != null) {
                    call.enqueue(new ApiResponseHandler(this, 13));
                }
            }
        } else {
            NetworkUtils.showToast(this, "Please check your internet connection");
        }
        // Each of the four topics counts as subscribed when its key was never stored. The first
        // three flags are read from "app_pref" and the notice flag from "notify_pref".
        boolean notifyEnabled = getSharedPreferences("app_pref", MODE_PRIVATE)
                .getBoolean("notify_enabled", true);
        if (notifyEnabled) {
            FirebaseMessaging.getInstance().subscribeToTopic("all");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("all");
        }
        boolean starlineNotify = getSharedPreferences("app_pref", MODE_PRIVATE)
                .getBoolean("starline_notify", true);
        if (starlineNotify) {
            FirebaseMessaging.getInstance().subscribeToTopic("starline");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("starline");
        }
        boolean galiNotify = getSharedPreferences("app_pref", MODE_PRIVATE)
                .getBoolean("gali_notify", true);
        if (galiNotify) {
            FirebaseMessaging.getInstance().subscribeToTopic("gali");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("gali");
        }
        boolean noticeNotify = getSharedPreferences("notify_pref", MODE_PRIVATE)
                .getBoolean("notice_notify", true);
        if (noticeNotify) {
            FirebaseMessaging.getInstance().subscribeToTopic("notice");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("notice");
        }
    }

    // Opens the home screen for a known user, otherwise the user check screen.
    public static void navigateNext(ScreenSplash s) {
        // A null and an empty "userMobile" are treated alike, and both lead to CheckUser.
        String user = PrefsHelper.getString(s, "userMobile");
        Intent intent;
        if (user == null || user.isEmpty()) {
            intent = new Intent(s, CheckUser.class);
        } else {
            intent = new Intent(s, ScreenHome.class);
        }
        s.startActivity(intent);
        s.finish();
    }

    // A failed or refused config request is sent again, up to three more times; then the splash
    // stays and says so.
    public static void onStartupFailed(ScreenSplash s) {
        // Example: after the first failure, retries goes from 0 to 1 and a new request is sent. By
        // the fourth failure retries is already 3, so only the toast appears.
        if (s.retries < 3) {
            s.retries++;
            JsonObject params = new JsonObject();
            params.addProperty("env_type", "Prod");
            s.apiService.getAppConfig(params).enqueue(new ApiResponseHandler(s, 13));
        } else {
            NetworkUtils.showToast(s, "Something Went Wrong");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
