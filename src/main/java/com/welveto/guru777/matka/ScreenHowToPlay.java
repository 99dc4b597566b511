/*
 * Shows the how-to-play screen: it binds the layout, wires the back button, and when online posts
 * {"env_type":"Prod","app_key":appKey} to the how-to-play endpoint, with the reply going to
 * ApiResponseHandler index 6. Offline it only shows a generic toast.
 */
package com.welveto.guru777.matka;

import retrofit2.Call;

import android.os.Bundle;

import com.welveto.guru777.R;

import client.ApiClientProvider;

import base.Screen;

import checks.Checks;

import androidx.activity.EdgeToEdge;

import prefs.PrefsHelper;

import app.api.ApiResponseHandler;
import app.api.ApiService;

import bindings.HowToPlayBinding;

import app.api.ClickListener;

import progress.ProgressDialogHolder;

import utils.NetworkUtils;

import com.google.gson.JsonObject;

import androidx.databinding.DataBindingUtil;

public final class ScreenHowToPlay extends Screen {
    public static final int DEFAULT_VALUE = 0;
    // --- State ---
    public HowToPlayBinding binding;
    public ApiService apiService;
    public String appKey = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // DataBindingUtil.setContentView both inflates the layout and returns its binding, which
        // getBinding then serves.
        HowToPlayBinding youTuteVideoBinding = DataBindingUtil.setContentView(this, R.layout.activity_screen_how_to_play);
        Checks.checkNotNullValue(youTuteVideoBinding, "setContentView(...)");
        this.binding = youTuteVideoBinding;

        // The UniqueToken read below does not keep its result, and the request body carries no
        // unique_token.
        this.appKey = String.valueOf(PrefsHelper.get(this, "AppKey"));
        PrefsHelper.getString(this, "UniqueToken");
        this.apiService = ApiClientProvider.instance().service();


        // ClickListener index 8 with this activity handles the back button.
        ClickListener onClickListener = new ClickListener(8, this);

        getBinding().backButton.setOnClickListener(onClickListener);

        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            // The progress dialog is shown only on the online path. The offline branch shows the
            // toast alone.
            ProgressDialogHolder.showProgress(this);

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("env_type", "Prod");
            jsonObject.addProperty("app_key", this.appKey);
            ApiService apiService = this.apiService;
            Checks.checkNotNull(apiService);

            Call<JsonObject> apiCallV = apiService.getHowToPlay(jsonObject);

            Checks.checkNotNull(apiCallV);
            apiCallV.enqueue(new ApiResponseHandler(this, 6));
        } else {
            NetworkUtils.showToast(getApplicationContext(), "something went wrong");
        }
    }

    /**
     * Returns the binding set in onCreate. If it is still null, Checks.throwUninitialized is
     * called, and the `throw null` after it raises NullPointerException if that call returns.
     */
    public final HowToPlayBinding getBinding() {

        HowToPlayBinding youTuteVideoBinding = this.binding;

        if (youTuteVideoBinding != null) {
            return youTuteVideoBinding;
        }
        Checks.throwUninitialized("binding");
        throw null;
    }
}
