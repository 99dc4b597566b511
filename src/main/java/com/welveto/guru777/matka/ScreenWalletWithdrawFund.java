package com.welveto.guru777.matka;

import retrofit2.Call;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welveto.guru777.R;

import utils.NetworkUtils;

import client.ApiClientProvider;

import base.Screen;

import checks.Checks;

import java.util.ArrayList;
import java.util.List;


import prefs.PrefsHelper;

import app.api.ApiService;

import bindings.WalletWithdrawFundBinding;

import app.matka.handlers.WalletClickListener;
import app.matka.handlers.LiveFeedAdapter;
import app.matka.handlers.LiveFeedItem;
import app.matka.handlers.LiveFeedTicker;
import app.matka.handlers.WalletApiCallback;

import com.google.gson.JsonObject;

import random.RandomSource;

import androidx.databinding.DataBindingUtil;

public final class ScreenWalletWithdrawFund extends Screen {
    public WalletWithdrawFundBinding binding;

    public String appKey = "";
    public String uniqueToken = "";
    public String minAmount = "1000";
    public String maxAmount = "20000";
    public String baseAmount = "0";
    public String selectedAccount = "";

    public ApiService apiService;
    public boolean isEnabled = true;
    public final ArrayList<LiveFeedItem> allLiveItems = new ArrayList<>();
    public final ArrayList<LiveFeedItem> visibleLiveItems = new ArrayList<>();
    public LiveFeedAdapter liveAdapter;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean isLiveRunning = false;
    public int visibleItemCount = 5;
    public boolean isLoading = false;
    public boolean isAutoScrolling = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        WalletWithdrawFundBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_wallet_withdraw_fund);
        Checks.checkNotNull(binding, "setContentView(...)");
        this.binding = binding;
        appKey = PrefsHelper.getValue(this, "AppKey");
        uniqueToken = PrefsHelper.getString(this, "UniqueToken");
        apiService = ApiClientProvider.instance().service();
        getBinding().backButton.setOnClickListener(new WalletClickListener(this, 0));

        List<String> namesList = List.of(new String[]{"Aqib R.", "Ajay M.", "Dinesh U.", "Rahul S.", "Vikram K.", "Amit P.", "Suresh B.", "Rohan G.",
        "Priya Sharma", "Sunil V.", "Manish K.", "Deepak N.", "Karan Johar", "Vijay M.", "Aman Tiwari", "Sanjay Dutt",
        "Pooja Hegde", "Rajesh C.", "Anil K.", "Sumit Kumar", "Gaurav T.", "Neha Verma", "Ravi Shankar", "Alok Nath",
        "Pankaj T.", "Sachin T.", "Ramesh B.", "Tarun S.", "Abhishek B.", "Aakash V.", "Vikas D.", "Nitin Gadkari",
        "Arjun K.", "Kishore K.", "Suraj P.", "Naveen Ch.", "Mahesh B.", "Pawan Kalyan", "Dharmendra", "Jitendra K.",
        "Varun D.", "Manoj B.", "Kuldeep Y.", "Hardik P.", "Jasprit B.", "Rinku S.", "Shubman G.", "Shreyas I.",
        "Yuzvendra C.", "Mohammed S."});

        // Each feed entry gets a random amount (1000..20000 in hundreds) and a random age in minutes
        for (int i = 0; i < 50; i++) {
            String name = namesList.get(i);
            RandomSource random = RandomSource.defaultRandom;
            int amount = random.nextInt(10, 201) * 100;
            int min = random.nextInt(1, 15);
            allLiveItems.add(new LiveFeedItem(name, "-₹" + amount, min + " min ago"));
        }

        for (int i = 0; i < visibleItemCount; i++) {
            visibleLiveItems.add(allLiveItems.get(i));
        }

        getBinding().liveRecycler.setLayoutManager(new LinearLayoutManager(1));
        liveAdapter = new LiveFeedAdapter(visibleLiveItems, 0);
        getBinding().liveRecycler.setAdapter(liveAdapter);
        Object extraCallback = new LiveFeedTicker(0, this);
        handler.postDelayed((Runnable) extraCallback, 1000L);

        getBinding().withdrawButton.setOnClickListener(new WalletClickListener(this, 1));
        getBinding().linkButton.setOnClickListener(new WalletClickListener(this, 2));
        getBinding().historyButton.setOnClickListener(new WalletClickListener(this, 3));

        Context context = getApplicationContext();
        Checks.checkNotNull(context, "getApplicationContext(...)");
        if (NetworkUtils.isConnected(context)) {
            fetchBalance();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("env_type", "Prod");
            jsonObject.addProperty("app_key", appKey);
            jsonObject.addProperty("unique_token", uniqueToken);
            ApiService apiService = this.apiService;
            if (apiService != null) {
                Call<JsonObject> call = apiService.withdrawInfo(jsonObject);
                if (call != null) {
                    call.enqueue(new WalletApiCallback(this, 0));
                }
            }
        }
    }

    public final WalletWithdrawFundBinding getBinding() {
        WalletWithdrawFundBinding walletWithdrawFundBinding = this.binding;
        if (walletWithdrawFundBinding != null) {
            return walletWithdrawFundBinding;
        }
        Checks.throwUninitialized("binding");
        throw null;
    }

    public final void fetchBalance() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("env_type", "Prod");
        jsonObject.addProperty("app_key", appKey);
        jsonObject.addProperty("unique_token", uniqueToken);
        ApiService apiService = this.apiService;
        if (apiService != null) {
            Call<JsonObject> call = apiService.walletBalance(jsonObject);
            if (call != null) {
                call.enqueue(new WalletApiCallback(this, 1));
            }
        }
    }

    public final void setLinkedAccount(String accountText, String accountId, boolean linked) {
        this.selectedAccount = accountId;
        if (linked) {
            getBinding().accountText.setText(accountText);
            getBinding().accountText.setTextColor(Color.parseColor("#222222"));
            getBinding().linkButton.setVisibility(View.GONE);
        } else {
            getBinding().accountText.setText(accountText.concat(" (Not Linked)"));
            getBinding().accountText.setTextColor(Color.parseColor("#C62828"));
            getBinding().linkButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    public static final int VISIBLE_TAB_COUNT = 0;

    public static void applyLinkStatus(TextView textView, boolean linked) {
        if (linked) {
            textView.setText("Linked");
            textView.setTextColor(Color.parseColor("#2E7D32"));
            textView.setBackgroundResource(R.drawable.bg_pill_time);
        } else {
            textView.setText("Not Linked");
            textView.setTextColor(Color.parseColor("#C62828"));
            textView.setBackgroundResource(R.drawable.bg_status_pill);
        }
    }
}
