/*
 * Lists the user's bids. When online, onCreate sends the session request plus a location extra.
 * The response callback inflates one row per bid into a plain linear list, then shows the empty
 * text if no row was added. A progress dialog spans the call.
 */
package com.welveto.guru777.matka;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.databinding.DataBindingUtil;

import base.Screen;

import bindings.ActivityScreenBidHistoryBinding;
import bindings.BidHistoryItemviewBinding;

import client.ApiClientProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welveto.guru777.R;
import com.welveto.guru777.Support;

import progress.ProgressDialogHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.NetworkUtils;

/**
 * Bid history: the bids the user placed, newest first as the server sends them, one row each.
 */
public final class ScreenBidHistory extends Screen implements Callback<JsonObject> {

    public ActivityScreenBidHistoryBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_bid_history);
        // Offline, the request is skipped and only a toast shows.
        if (NetworkUtils.isOnline(this)) {
            ProgressDialogHolder.show(this);
            // The games whose bids to list: "mainGame" or "starlineGame", as the opening screen says.
            JsonObject request = Support.sessionRequest(this);
            // Gson's addProperty stores a missing extra as a JSON null for location.
            request.addProperty("location", getIntent().getStringExtra("location"));
            ApiClientProvider.instance().service().getBidHistory(request).enqueue(this);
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
        for (JsonElement element : body.get("result").getAsJsonArray()) {
            JsonObject bid = element.getAsJsonObject();
            // With attachToRoot false the row gets the parent's layout params but isn't added yet.
            // The addView below adds it, exactly once.
            BidHistoryItemviewBinding row = DataBindingUtil.inflate(getLayoutInflater(), R.layout.bid_history_itemview, binding.bidList, false);
            // Game name with its type in brackets: name "A" and type "Open" give "A (Open)".
            row.gameText.setText(bid.get("game_name").getAsString() + " (" + bid.get("game_type").getAsString() + ")");
            row.numberText.setText(bid.get("number").getAsString());
            // The amount string is shown exactly as sent, after a currency sign, and is not parsed
            // or formatted.
            row.amountText.setText("\u20b9" + bid.get("amount").getAsString());
            row.dateText.setText(bid.get("date").getAsString());
            binding.bidList.addView(row.getRoot());
        }
        // Checked after the loop: an empty result array leaves zero children and shows the empty
        // text.
        binding.emptyText.setVisibility(binding.bidList.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ProgressDialogHolder.dismiss();
        NetworkUtils.showToast(this, "Something went wrong");
    }

}
