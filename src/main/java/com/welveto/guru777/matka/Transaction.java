/*
 * Shows a list of the user's wallet transactions. onCreate and every onResume choose a fetch by
 * the "location" Intent extra ("withdraw", "addpoint", or anything else). Each fetch sends app_key
 * and unique_token, read from preferences, in a JSON body and hands the asynchronous reply to a
 * ResponseHandler with a numeric tag. applyFilter narrows allTransactions into filteredItems by
 * the filterType string and attaches a new adapter. isSameDate compares a row's date text with the
 * day held in calendar. Click listeners, the refresh listener and the lazy view lookups all
 * receive this screen plus a small integer tag.
 */
package com.welveto.guru777.matka;

import retrofit2.Call;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MultiListAdapter;
import app.api.ApiService;
import handlers.ClickListener;
import handlers.LazyInitializer;
import handlers.ResponseHandler;

import kotlin.text.StringsKt;

import client.ApiClientProvider;

import base.Screen;

import checks.Checks;

import progress.ProgressDialogHolder;

import com.welveto.guru777.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lazy.LazyView;

import models.TransactionItem;

import androidx.activity.EdgeToEdge;

import prefs.PrefsHelper;

import bindings.ActivityTransactionBinding;

import com.google.gson.JsonObject;

import utils.NetworkUtils;

import refresh.RefreshListener;

import androidx.databinding.DataBindingUtil;

public final class Transaction extends Screen {

    public static final int DEFAULT_INDEX = 0;
    public ActivityTransactionBinding binding;
    public final ArrayList<TransactionItem> PendingModelList = new ArrayList<>();

    /**
     * Replaced in onCreate by the Intent extra, or "default" when the extra is absent.
     */
    public String location = "";
    public String appKey= "";
    public String uniqueToken= "";
    public ApiService apiService;

    public MultiListAdapter transactionAdapter,historyAdapter;
    public final ArrayList<TransactionItem> filteredItems = new ArrayList<>();
    public final ArrayList<TransactionItem> allTransactions = new ArrayList<>();
    /**
     * applyFilter recognises "credit" and "debit". Any other value, including this initial "all",
     * shows every item.
     */
    public String filterType = "all";
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    /**
     * Used only in isSameDate. Formatting both sides to year-month-day drops the time of day, so
     * comparison is by calendar day alone.
     */
    public final SimpleDateFormat storageDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * The selected day starts at the moment the screen is created. setDateText shows it, and
     * isSameDate compares rows against it.
     */
    public final Calendar calendar = Calendar.getInstance();

    /**
     * Each icon and tab below is obtained through getValue on a LazyView built with this screen
     * and a distinct index from 0 to 9.
     */
    public final LazyView backIcon = new LazyView(new LazyInitializer(this, 0));
    public final LazyView walletIcon = new LazyView(new LazyInitializer(this, 1));
    public final LazyView homeIcon = new LazyView(new LazyInitializer(this, 2));
    public final LazyView activeIcon = new LazyView(new LazyInitializer(this, 3));
    public final LazyView menuIcon = new LazyView(new LazyInitializer(this, 4));
    public final LazyView creditTab = new LazyView(new LazyInitializer(this, 5));
    public final LazyView withdrawTab = new LazyView(new LazyInitializer(this, 6));
    public final LazyView debitTab = new LazyView(new LazyInitializer(this, 7));
    public final LazyView allTab = new LazyView(new LazyInitializer(this, 8));
    public final LazyView addPointTab = new LazyView(new LazyInitializer(this, 9));

    public final void setDateText() {
        binding.dateText.setText(displayDateFormat.format(calendar.getTime()));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // binding must be assigned here before any binding field is touched below.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction);
        // Read once. Every fetch reuses these two values in its request body.
        this.appKey = PrefsHelper.getPref(this, "AppKey");
        this.uniqueToken= PrefsHelper.getStoredPref(this, "UniqueToken");
        this.apiService = ApiClientProvider.instance().service();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        binding.backButton.setOnClickListener(new ClickListener(this, 0));

        // A missing extra falls back to "default", which the routing below sends to
        // fetchTransactions.
        this.location = getIntent().getStringExtra("location");
        if (this.location == null) {
            this.location = "default";
        }

        ((ImageView) backIcon.getValue()).setColorFilter(getColor(R.color.gray));
        ((ImageView) walletIcon.getValue()).setColorFilter(getColor(R.color.gray));
        ((ImageView) homeIcon.getValue()).setColorFilter(getColor(R.color.gray));
        ((ImageView) activeIcon.getValue()).setColorFilter(getColor(R.color.white));
        ((ImageView) activeIcon.getValue()).setBackgroundResource(R.drawable.bg_circle3);
        ((ImageView) menuIcon.getValue()).setColorFilter(getColor(R.color.gray));
        ((LinearLayout) allTab.getValue()).setAlpha(0.7f);
        ((LinearLayout) creditTab.getValue()).setAlpha(0.7f);
        ((LinearLayout) debitTab.getValue()).setAlpha(0.7f);
        ((LinearLayout) withdrawTab.getValue()).setAlpha(0.7f);
        ((LinearLayout) addPointTab.getValue()).setAlpha(0.7f);

        // Shows the initial day before the previous/next date listeners can change it.
        setDateText();
        binding.prevDateButton.setOnClickListener(new ClickListener(this, 9));
        binding.nextDateButton.setOnClickListener(new ClickListener(this, 10));

        binding.firstFilterTab.setOnClickListener(new ClickListener(this, 6));
        binding.secondFilterTab.setOnClickListener(new ClickListener(this, 7));
        binding.thirdFilterTab.setOnClickListener(new ClickListener(this, 8));

        // When offline nothing is fetched, but every listener below is still attached.
        binding.toolbarButton.setOnClickListener(new ClickListener(this, 1));

        // When offline nothing is fetched, but the swipe-refresh and tab listeners further down
        // are still attached.
        if (!NetworkUtils.isOnline(this)) {
            NetworkUtils.showToast(this, "Something went wrong");
        } else if (Checks.isEqual(this.location, "withdraw")) {
            fetchWithdrawals();
        } else if (Checks.isEqual(this.location, "addpoint")) {
            fetchAddPoints();
        } else {
                fetchTransactions();
        }


        // The swipe gesture is handled by a RefreshListener built with tag 22 and this screen.
        binding.swipeRefresh.setOnRefreshListener(new RefreshListener(22, this));
        ((LinearLayout) withdrawTab.getValue()).setOnClickListener(new ClickListener(this, 2));
        ((LinearLayout) creditTab.getValue()).setOnClickListener(new ClickListener(this, 3));
        ((LinearLayout) debitTab.getValue()).setOnClickListener(new ClickListener(this, 4));
        ((LinearLayout) addPointTab.getValue()).setOnClickListener(new ClickListener(this, 5));
    }

    /**
     * Resets all three filter tabs to the grey unselected look, then styles only the given view.
     * When selected is one of the three, exactly one tab appears selected.
     */
    public final void selectFilterTab(TextView selected) {
        TextView[] tabs = {binding.firstFilterTab, binding.secondFilterTab, binding.thirdFilterTab};
        for (TextView tab : List.of(tabs)) {
            tab.setBackgroundResource(R.drawable.bg_filter_tab_unselected);
            tab.setTextColor(Color.parseColor("#8A8A8A"));
        }
        selected.setBackgroundResource(R.drawable.bg_filter_tab_selected);
        selected.setTextColor(getColor(R.color.white));
    }

    // Loads the list that matches the screen's entry point.
    public final void loadForLocation() {
        // Any location other than the two literals, including "default", loads the general
        // transaction list.
        if (Checks.isEqual(this.location, "withdraw")) {
            fetchWithdrawals();
        } else if (Checks.isEqual(this.location, "addpoint")) {
            fetchAddPoints();
        } else {
            fetchTransactions();
        }
    }

    public final void applyFilter() {

        // Clearing first means repeated calls rebuild from allTransactions instead of appending
        // duplicates.
        filteredItems.clear();

        if (Checks.isEqual(filterType, "credit")) {
            ArrayList<TransactionItem> credits = new ArrayList<>();
            for (TransactionItem item : allTransactions) {
                // Types "1" and "3" count as credits and "2" as a debit. For items of types 1, 2
                // and 3, the credit filter shows two rows, the debit filter one, and any other
                // filter all three. Items of other types appear only in the unfiltered list.
                if (Checks.isEqual(item.type, "1") ||
                        Checks.isEqual(item.type, "3")) {
                    credits.add(item);
                }
            }
            filteredItems.addAll(credits);
        } else if (Checks.isEqual(filterType, "debit")) {
            ArrayList<TransactionItem> debits = new ArrayList<>();
            for (TransactionItem item : allTransactions) {
                if (Checks.isEqual(item.type, "2")) {
                    debits.add(item);
                }
            }
            filteredItems.addAll(debits);
        } else {
            filteredItems.addAll(allTransactions);
        }

        // The empty view is shown only when the chosen filter leaves no rows.
        if (filteredItems.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }

        // Each call builds a new adapter over filteredItems and attaches it, rather than updating
        // the previous adapter.
        transactionAdapter = new MultiListAdapter(this, filteredItems, 5);
        binding.recyclerView.setAdapter(transactionAdapter);
        transactionAdapter.notifyDataSetChanged();
    }

    public final ActivityTransactionBinding getBinding() {
        return binding;
    }

    public final void fetchTransactions() {
        // Shows a progress dialog first. Retrofit's enqueue then runs the call off the main thread
        // and reports to a ResponseHandler tagged 1.
        ProgressDialogHolder.show(this);
        JsonObject apiRequest = new JsonObject();
        apiRequest.addProperty("env_type", "Prod");
        apiRequest.addProperty("app_key", appKey);
        apiRequest.addProperty("unique_token", uniqueToken);

        Call<JsonObject> apiCall= apiService.getTransactions(apiRequest);

        apiCall.enqueue(new ResponseHandler(this, 1));
    }

    public final void fetchWithdrawals() {
        // Unlike the other two fetches, this one uses the inline progress bar. It sends nothing
        // when apiService or the created call is null.
        binding.progressBar.setVisibility(View.VISIBLE);
        if (apiService != null) {
            JsonObject apiRequest = new JsonObject();
            apiRequest.addProperty("env_type", "Prod");
            apiRequest.addProperty("app_key", appKey);
            apiRequest.addProperty("unique_token", uniqueToken);

            Call<JsonObject> getWithdrawals = apiService.getWithdrawals(apiRequest);
            if (getWithdrawals != null) {
                getWithdrawals.enqueue(new ResponseHandler(this,2));
            }

        }

    }

    public final void fetchAddPoints() {
        ProgressDialogHolder.show(this);
        JsonObject apiRequest = new JsonObject();
        apiRequest.addProperty("env_type", "Prod");
        apiRequest.addProperty("app_key", appKey);
        apiRequest.addProperty("unique_token", uniqueToken);
        // Uses the same getTransactions endpoint as fetchTransactions; the ResponseHandler tag (0
        // here, 1 there) is what differs.
        Call<JsonObject> getTransactions = apiService.getTransactions(apiRequest);
        if (getTransactions != null) {
            getTransactions.enqueue(new ResponseHandler(this,0));
        }


    }

    @Override
    public final void finish() {
        super.finish();
        // Called right after finish so the slide animations apply to this screen's closing
        // transition.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Offline, a toast is shown and no fetch runs. Otherwise the location routing repeats, so
        // the list reloads whenever the screen returns to the foreground. Because onResume follows
        // onCreate, the first display runs a fetch from both.
        if (!NetworkUtils.isOnline(this)) {
            NetworkUtils.showToast(this, "something went wrong");
            return;
        }
        if (Checks.isEqual(this.location, "withdraw")) {
            fetchWithdrawals();
        } else if (Checks.isEqual(this.location, "addpoint")) {
            fetchAddPoints();
        } else {
            fetchTransactions();
        }

    }

    // Compares a "dd MMM yyyy" date string with the currently selected day.
    public static final boolean isSameDate(Transaction transaction, String dateStr) {
        try {
            // The text is trimmed before parsing. Input that is not day, English short month and
            // four-digit year fails to parse and ends in the catch below.
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

            Date date = inputFormat.parse(StringsKt.trim(dateStr).toString());
            if (date == null) return false;

            // Both sides are reformatted to year-month-day strings. A row dated on the selected
            // day therefore matches whatever hour calendar holds.
            String dbDate = transaction.storageDateFormat.format(date);
            String selectedDate = transaction.storageDateFormat.format(transaction.calendar.getTime());

            // Logged at error level on every call, whether the dates match or not.
            Log.e("DATE_MATCH", "DB Converted = '" + dbDate + "'");
            Log.e("DATE_MATCH", "SELECTED = '" + selectedDate + "'");

            return Checks.isEqual(dbDate, selectedDate);

        } catch (Exception e) {
            // Any exception during parsing, such as a parse failure, yields false rather than
            // propagating.
            Log.e("DATE_MATCH", "Error: " + e.getMessage() + " for input: " + dateStr);
            return false;
        }
    }
}
