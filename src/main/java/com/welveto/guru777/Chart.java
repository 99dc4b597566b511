/*
 * Shows one text row per game with its latest number. When online, onCreate sends the session
 * request. The response callback runs on the main thread and appends rows to the chart list. A
 * progress dialog spans the call, and both callbacks dismiss it.
 */
package com.welveto.guru777;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.databinding.DataBindingUtil;

import base.Screen;

import bindings.ActivityChartBinding;

import client.ApiClientProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import progress.ProgressDialogHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.NetworkUtils;

/**
 * Chart: each game's latest number, as the server sends them.
 */
public final class Chart extends Screen implements Callback<JsonObject> {

    public ActivityChartBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chart);
        // Offline, nothing is sent and the list stays empty.
        if (NetworkUtils.isOnline(this)) {
            ProgressDialogHolder.show(this);
            ApiClientProvider.instance().service().getChart(Support.sessionRequest(this)).enqueue(this);
        } else {
            NetworkUtils.showToast(this, "something went wrong");
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        ProgressDialogHolder.dismiss();
        JsonObject body = response.body();
        // A null body, which Retrofit gives for a non-2xx reply, or a false status shows a toast
        // instead of rows. When a body is present, its msg text is the message shown.
        if (body == null || !body.get("status").getAsBoolean()) {
            NetworkUtils.showToast(this, body == null ? "Something went wrong" : body.get("msg").getAsString());
            return;
        }
        for (JsonElement element : body.get("result").getAsJsonArray()) {
            JsonObject game = element.getAsJsonObject();
            TextView row = new TextView(this);
            row.setPadding(24, 16, 24, 16);
            row.setTextColor(getColor(R.color.black));
            // Each row reads the name, three spaces, then the number: a game "A" with number "12"
            // shows "A   12".
            row.setText(game.get("game_name").getAsString() + "   " + game.get("game_number").getAsString());
            binding.chartList.addView(row);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ProgressDialogHolder.dismiss();
        NetworkUtils.showToast(this, "Something went wrong");
    }

}
