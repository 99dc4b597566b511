/*
 * Starline management screen. When online, it shows a progress dialog and sends two requests with
 * the same env, app key and token body. The starline list goes to ApiCallback under code 0, and
 * loadManage's manage data goes under code 1. The two calls are queued independently, so their
 * responses may arrive in either order. Buttons use StarlineManageClickListener indexes 0 to 4,
 * and pull-to-refresh uses RefreshListener code 21.
 */
package com.welveto.guru777.matka;

import app.adapter.MultiListAdapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;

import base.Screen;

import bindings.ScreenStarlineManageBinding;

import client.ApiClientProvider;

import com.welveto.guru777.R;

import androidx.databinding.DataBindingUtil;

import androidx.activity.EdgeToEdge;

import app.matka.handlers.ApiCallback;
import handlers.StarlineManageClickListener;

import java.util.ArrayList;
import java.util.Objects;

import com.google.gson.JsonObject;

import retrofit2.Call;

import prefs.PrefsHelper;

import progress.ProgressDialogHolder;

import refresh.RefreshListener;

import tasks.RefreshTask;

import utils.NetworkUtils;

public final class ScreenStarlineManage extends Screen {

    public ScreenStarlineManageBinding binding;
    public MultiListAdapter adapter;
    public final ArrayList<Object> items = new ArrayList<>();
    public String appKey = "";
    public String uniqueToken = "";
    public String lastValue = "";
    // The starline chart page the list response names.
    public String webChartUrl = "";

    public ApiService apiService;

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public RefreshTask refreshRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = (ScreenStarlineManageBinding) DataBindingUtil.setContentView(this, R.layout.activity_screen_starline_manage);

        appKey = String.valueOf(PrefsHelper.get(this, "AppKey"));
        uniqueToken = String.valueOf(PrefsHelper.getString(this, "UniqueToken"));

        apiService = (ApiService) ApiClientProvider.instance().service();

        getBinding().starlineList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        if (NetworkUtils.isOnline(this)) {
            ProgressDialogHolder.show(this);
            JsonObject params = new JsonObject();
            params.addProperty("env_type", "Prod");
            params.addProperty("app_key", appKey);
            params.addProperty("unique_token", uniqueToken);
            assert apiService != null;
            // Throws NullPointerException if the service returns no Call for the list request.
            Objects.requireNonNull(apiService.getStarlineList(params))
                    .enqueue(new ApiCallback(ScreenStarlineManage.this, 0));
            loadManage();
        } else {
            NetworkUtils.showToast(this, "something went wrong");
        }
        getBinding().backButton.setOnClickListener(new StarlineManageClickListener(this, 0));
        getBinding().starlineButton.setOnClickListener(new StarlineManageClickListener(this, 1));
        getBinding().tabLabel.setOnClickListener(new StarlineManageClickListener(this, 2));
        getBinding().swipeRefresh.setOnRefreshListener(new RefreshListener(21, this));
        getBinding().placeBetButton.setOnClickListener(new StarlineManageClickListener(this, 3));
        getBinding().homeButton.setOnClickListener(new StarlineManageClickListener(this, 4));
    }

    public ScreenStarlineManageBinding getBinding() {
        return binding;
    }

    /**
     * Each call shows the progress dialog and builds a fresh body from the current appKey and
     * uniqueToken. It can therefore run again without repeating the list request.
     */
    public void loadManage() {
        ProgressDialogHolder.show(this);
        JsonObject params = new JsonObject();
        params.addProperty("env_type", "Prod");
        params.addProperty("app_key", appKey);
        params.addProperty("unique_token", uniqueToken);
        assert apiService != null;
        Call<JsonObject> call = apiService.getStarlineManage(params);
        Objects.requireNonNull(Objects.requireNonNull(call)).enqueue(new ApiCallback(this, 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // refreshRunnable stays null unless something assigns it. Removing its pending posts keeps
        // the task from running after the activity is destroyed.
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
    }
}
