package com.welveto.guru777.matka;

import retrofit2.Call;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welveto.guru777.R;

import utils.NetworkUtils;

import client.ApiClientProvider;

import base.Screen;

import checks.Checks;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import androidx.activity.EdgeToEdge;

import androidx.recyclerview.widget.RecyclerView;

import prefs.PrefsHelper;

import app.api.ApiService;

import bindings.WinHistoryBinding;

import app.matka.handlers.HistoryClickListener;
import app.matka.handlers.DateShiftAction;
import app.matka.handlers.DateClickListener;
import app.matka.handlers.WinHistoryCallback;

import com.google.gson.JsonObject;

import app.adapter.MultiListAdapter;

import progress.ProgressDialogHolder;

import androidx.databinding.DataBindingUtil;

public final class ScreenWinHistory extends Screen {

    public WinHistoryBinding binding;

    public String appKey = "";
    public String uniqueToken = "";
    public String location = "";

    public ApiService apiService;
    public final Calendar fromDate = Calendar.getInstance();
    public final Calendar toDate = Calendar.getInstance();
    public final ArrayList winHistoryList = new ArrayList<>();
    public MultiListAdapter historyAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WinHistoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_win_history);
        Checks.checkNotNull(binding, "setContentView(...)");
        this.binding = binding;
        appKey = String.valueOf(PrefsHelper.getValue(this, "AppKey"));
        uniqueToken = String.valueOf(PrefsHelper.getString(this, "UniqueToken"));
        apiService = ApiClientProvider.instance().service();
        location = getIntent().getStringExtra("location");

        WinHistoryBinding binding2 = binding;
        if (binding2 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding2.historyRecycler.setLayoutManager(new LinearLayoutManager(1));
        historyAdapter = new MultiListAdapter(this, winHistoryList, 6);
        WinHistoryBinding binding3 = binding;
        if (binding3 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding3.historyRecycler.setAdapter(historyAdapter);

        WinHistoryBinding binding4 = binding;
        if (binding4 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding4.backButton.setOnClickListener(new HistoryClickListener(this, 0));

        WinHistoryBinding binding5 = binding;
        if (binding5 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding5.previousDayButton.setOnClickListener(new HistoryClickListener(this, 1));

        WinHistoryBinding binding6 = binding;
        if (binding6 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding6.nextDayButton.setOnClickListener(new HistoryClickListener(this, 2));

        WinHistoryBinding binding11 = binding;
        if (binding11 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding11.dateFromPicker.setOnClickListener(new DateClickListener(this, new DateShiftAction(this, 0), 0));

        WinHistoryBinding binding12 = binding;
        if (binding12 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding12.dateToPicker.setOnClickListener(new DateClickListener(this, new DateShiftAction(this, 1), 1));

        updateDateFields();
        loadHistory();
    }

    // Moves the shown day by the given number of days; a day in the future is undone
    public final void shiftDate(int days) {
        fromDate.add(Calendar.DAY_OF_MONTH, days);
        toDate.setTime(fromDate.getTime());
        if (fromDate.getTimeInMillis() > System.currentTimeMillis()) {
            fromDate.add(Calendar.DAY_OF_MONTH, -days);
            toDate.setTime(fromDate.getTime());
            return;
        }
        updateDateFields();
        loadHistory();
    }

    public static final int PAGE_SIZE = 0;

    public final void loadHistory() {
        Context applicationContext = getApplicationContext();
        Checks.checkNotNull(applicationContext, "getApplicationContext(...)");
        if (!NetworkUtils.isConnected(applicationContext)) {
            NetworkUtils.showMessage(getApplicationContext(), "No internet connection");
            return;
        }
        String currentLocation = location;
        if (currentLocation != null) {
            switch (currentLocation.hashCode()) {
                case -913380776:
                    if (currentLocation.equals("starlineGame")) {
                        winHistoryList.clear();
                        MultiListAdapter multiListAdapter = historyAdapter;
                        if (multiListAdapter != null) {
                            multiListAdapter.notifyDataSetChanged();
                        }
                        WinHistoryBinding binding13 = binding;
                        if (binding13 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        binding13.noDataView.setVisibility(View.GONE);
                        ProgressDialogHolder.show(this);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("env_type", "Prod");
                        jsonObject.addProperty("app_key", appKey);
                        jsonObject.addProperty("unique_token", uniqueToken);
                        WinHistoryBinding binding14 = binding;
                        if (binding14 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        jsonObject.addProperty("date_from", binding14.dateFromText.getText().toString());
                        WinHistoryBinding binding15 = binding;
                        if (binding15 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        jsonObject.addProperty("date_to", binding15.dateToText.getText().toString());
                        ApiService apiService = this.apiService;
                        if (apiService != null) {
                            Call<JsonObject> call = apiService.starlineWinHistory(jsonObject);
                            if (call != null) {
                                call.enqueue(new WinHistoryCallback(this, 2));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                case -52620734:
                    if (currentLocation.equals("galidesawar")) {
                        winHistoryList.clear();
                        MultiListAdapter multiListAdapter2 = historyAdapter;
                        if (multiListAdapter2 != null) {
                            multiListAdapter2.notifyDataSetChanged();
                        }
                        WinHistoryBinding binding16 = binding;
                        if (binding16 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        binding16.noDataView.setVisibility(View.GONE);
                        ProgressDialogHolder.show(this);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("env_type", "Prod");
                        jsonObject.addProperty("app_key", appKey);
                        jsonObject.addProperty("unique_token", uniqueToken);
                        WinHistoryBinding binding17 = binding;
                        if (binding17 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        jsonObject.addProperty("date_from", binding17.dateFromText.getText().toString());
                        WinHistoryBinding binding18 = binding;
                        if (binding18 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        jsonObject.addProperty("date_to", binding18.dateToText.getText().toString());
                        ApiService apiService2 = this.apiService;
                        if (apiService2 != null) {
                            Call<JsonObject> call2 = apiService2.galidesawarWinHistory(jsonObject);
                            if (call2 != null) {
                                call2.enqueue(new WinHistoryCallback(this, 0));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                case -8830645:
                    if (currentLocation.equals("mainGame")) {
                        winHistoryList.clear();
                        MultiListAdapter multiListAdapter3 = historyAdapter;
                        if (multiListAdapter3 != null) {
                            multiListAdapter3.notifyDataSetChanged();
                        }
                        WinHistoryBinding binding19 = binding;
                        if (binding19 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        binding19.noDataView.setVisibility(View.GONE);
                        ProgressDialogHolder.show(this);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("env_type", "Prod");
                        jsonObject.addProperty("app_key", appKey);
                        jsonObject.addProperty("unique_token", uniqueToken);
                        WinHistoryBinding binding20 = binding;
                        if (binding20 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        jsonObject.addProperty("date_from", binding20.dateFromText.getText().toString());
                        WinHistoryBinding binding21 = binding;
                        if (binding21 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        jsonObject.addProperty("date_to", binding21.dateToText.getText().toString());
                        ApiService apiService3 = this.apiService;
                        if (apiService3 != null) {
                            Call<JsonObject> call3 = apiService3.mainGameWinHistory(jsonObject);
                            if (call3 != null) {
                                call3.enqueue(new WinHistoryCallback(this, 1));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    public final void updateDateFields() {
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        WinHistoryBinding binding = this.binding;
        if (binding != null) {
            binding.dateFromText.setText(dateFormat.format(fromDate.getTime()));
            WinHistoryBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.dateToText.setText(dateFormat.format(toDate.getTime()));
                return;
            }
        }
        Checks.throwUninitialized("binding");
        throw null;
    }
}
