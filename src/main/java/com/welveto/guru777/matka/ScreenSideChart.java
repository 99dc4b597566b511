/*
 * Shows a vertical list backed by a game-times request that carries the stored app key and unique
 * token. onCreate reads those credentials and the shared API service before it calls loadChart,
 * and loadChart depends on that order. The request is queued only when the device is online;
 * otherwise a toast is shown. The response goes to ApiResponseHandler under code 11. The back
 * button and pull-to-refresh go to shared listener classes that receive this activity.
 */
package com.welveto.guru777.matka;

import app.adapter.MultiListAdapter;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiResponseHandler;
import app.api.ApiService;

import base.Screen;

import bindings.ScreenSideChartBinding;

import app.api.ClickListener;

import client.ApiClientProvider;

import com.welveto.guru777.R;

import androidx.databinding.DataBindingUtil;

import androidx.activity.EdgeToEdge;

import java.util.ArrayList;
import java.util.Objects;

import com.google.gson.JsonObject;

import prefs.PrefsHelper;

import progress.ProgressDialogHolder;

import refresh.RefreshListener;

import utils.NetworkUtils;

public final class ScreenSideChart extends Screen {

    public ScreenSideChartBinding binding;
    public MultiListAdapter adapter;
    public final ArrayList<Object> charts = new ArrayList<>();

    public ApiService apiService;

    public String appKey = "", uniqueToken = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = (ScreenSideChartBinding) DataBindingUtil.setContentView(this, R.layout.activity_screen_side_chart);

        // String.valueOf turns a null preference into the text "null" rather than a null
        // reference, so the request body always gets a string value.
        appKey = String.valueOf(PrefsHelper.get(this, "AppKey"));
        uniqueToken = String.valueOf(PrefsHelper.getString(this, "UniqueToken"));
        apiService = (ApiService) ApiClientProvider.instance().service();

        // The RecyclerView needs a layout manager before it can lay out any rows.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));

        if (NetworkUtils.isOnline(this)) {
            loadChart();
        } else {
            NetworkUtils.showToast(this, "something went wrong");
        }

        getBinding().backButton.setOnClickListener(new ClickListener(11, this));
        getBinding().swipeRefresh.setOnRefreshListener(new RefreshListener(20, this));
    }

    public ScreenSideChartBinding getBinding() {
        return binding;
    }

    /**
     * Each call builds a fresh body from the current appKey and uniqueToken fields. It shows the
     * progress dialog and then queues the call, so the method returns before any response arrives.
     */
    public void loadChart() {
        JsonObject request = new JsonObject();
        request.addProperty("env_type", "Prod");
        request.addProperty("app_key", appKey);
        request.addProperty("unique_token", uniqueToken);
        ProgressDialogHolder.show(this);
        assert apiService != null;
        // If the service hands back no Call, this throws NullPointerException here rather than
        // failing later at enqueue.
        Objects.requireNonNull(Objects.requireNonNull(apiService.getGameTimes(request)))
                .enqueue(new ApiResponseHandler(this, 11));
    }

}
