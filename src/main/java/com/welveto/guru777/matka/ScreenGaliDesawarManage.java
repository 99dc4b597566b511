/*
 * Lists the gali desawar games as cards. onCreate wires the back and win history buttons and, when
 * online, posts a session body. The response callback turns each result into a GaliDesawarItem,
 * rebuilds the list, and hands it to a MultiListAdapter of type 0 on a vertical RecyclerView. A
 * progress dialog spans the request.
 */
package com.welveto.guru777.matka;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welveto.guru777.R;

import java.util.ArrayList;

import app.adapter.MultiListAdapter;
import base.Screen;
import bindings.ActivityScreenGaliDesawarManageBinding;
import client.ApiClientProvider;
import prefs.PrefsHelper;
import progress.ProgressDialogHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import models.GaliDesawarItem;
import utils.NetworkUtils;

/**
 * The gali desawar games as cards (MultiListAdapter type 0); an open card leads to its play screen,
 * Win History to the gali desawar wins.
 */
public final class ScreenGaliDesawarManage extends Screen implements Callback<JsonObject> {

    public ActivityScreenGaliDesawarManageBinding binding;
    public MultiListAdapter adapter;
    /**
     * Typed as Object so the shared adapter can take any of its item types. It is final, so it is
     * cleared and refilled in place.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_gali_desawar_manage);
        // A RecyclerView shows nothing until it has a layout manager, so the manager is set before
        // any adapter arrives.
        binding.galiList.setLayoutManager(new LinearLayoutManager(this));
        binding.backButton.setOnClickListener(view -> finish());
        // Opens the shared win-history screen with location "galidesawar", where the bid dashboard
        // passes "mainGame".
        binding.winHistoryButton.setOnClickListener(view -> startActivity(new Intent(this, ScreenWinHistory.class).putExtra("location", "galidesawar")));
        if (NetworkUtils.isOnline(this)) {
            ProgressDialogHolder.show(this);
            // Built by hand with the same three fields as Support.sessionRequest.
            JsonObject request = new JsonObject();
            request.addProperty("env_type", "Prod");
            request.addProperty("app_key", String.valueOf(PrefsHelper.getString(this, "AppKey")));
            request.addProperty("unique_token", String.valueOf(PrefsHelper.getString(this, "UniqueToken")));
            ApiClientProvider.instance().service().getGaliDesawarList(request).enqueue(this);
        } else {
            NetworkUtils.showToast(this, "something went wrong");
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        ProgressDialogHolder.dismiss();
        JsonObject body = response.body();
        if (body == null || !body.get("status").getAsBoolean()) {
            NetworkUtils.showToast(this, body == null ? "Something went wrong" : body.get("msg").getAsString());
            return;
        }
        // Cleared first, so a repeated reply replaces the games instead of appending to them.
        items.clear();
        for (JsonElement element : body.get("result").getAsJsonArray()) {
            JsonObject game = element.getAsJsonObject();
            GaliDesawarItem item = new GaliDesawarItem();
            item.gameId = game.get("game_id").getAsString();
            item.name = game.get("game_name").getAsString();
            // Only the open time and the open result are read from each game.
            item.time = game.get("open_time").getAsString();
            item.result = game.get("open_result").getAsString();
            item.status = game.get("msg_status").getAsString();
            items.add(item);
        }
        // An empty result array shows the empty view, while an adapter with no items is still set.
        binding.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is made for every successful reply instead of notifying the old one.
        adapter = new MultiListAdapter(this, items, 0);
        binding.galiList.setAdapter(adapter);
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ProgressDialogHolder.dismiss();
        NetworkUtils.showToast(this, "Something Went Wrong");
    }

}
