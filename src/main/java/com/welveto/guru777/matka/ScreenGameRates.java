/*
 * Fetches the bid rates once when the screen opens and leaves the answer to ApiResponseHandler
 * with code 5. onCreate sets up the layout, reads the stored app key and token, and makes the back
 * button finish the screen. When online it shows the progress dialog and posts the request.
 * Offline it shows only a toast and sends nothing.
 */
package com.welveto.guru777.matka;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.databinding.DataBindingUtil;

import app.api.ApiResponseHandler;
import app.api.ApiService;

import base.Screen;

import bindings.ActivityScreenGameRatesBinding;

import client.ApiClientProvider;

import com.google.gson.JsonObject;
import com.welveto.guru777.R;

import prefs.PrefsHelper;

import progress.ProgressDialogHolder;

import utils.NetworkUtils;

/**
 * Shows the rate of each kind of bid, fetched once in onCreate. The response goes to the handler
 * created with code 5. Without a network only a toast appears.
 */
public final class ScreenGameRates extends Screen {

    public ActivityScreenGameRatesBinding binding;
    public ApiService apiService;
    /**
     * Both start empty and are replaced in onCreate. String.valueOf turns a null preference into
     * the text "null", so neither field is ever null.
     */
    public String appKey = "", uniqueToken = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_game_rates);
        appKey = String.valueOf(PrefsHelper.getString(this, "AppKey"));
        uniqueToken = String.valueOf(PrefsHelper.getString(this, "UniqueToken"));
        apiService = ApiClientProvider.instance().service();
        getBinding().backButton.setOnClickListener(view -> finish());

        // The progress dialog is shown only on the online path and is not dismissed here.
        if (NetworkUtils.isOnline(this)) {
            ProgressDialogHolder.show(this);
            JsonObject params = new JsonObject();
            params.addProperty("env_type", "Prod");
            params.addProperty("app_key", appKey);
            params.addProperty("unique_token", uniqueToken);
            // Every request in these screens carries env_type, app_key and unique_token; this one
            // needs nothing more.
            apiService.fetchGameRates(params).enqueue(new ApiResponseHandler(this, 5));
        } else {
            NetworkUtils.showToast(this, "something went wrong");
        }
    }

    public ActivityScreenGameRatesBinding getBinding() {
        return binding;
    }
}
