/*
 * Parses the transactions screen's replies and keeps only rows whose insert_date falls on the
 * screen's selected day, as judged by Transaction.isSameDate. Code 2 builds withdraw items and
 * sets a new adapter directly. Codes 0 and 1 refill screen.allTransactions and leave the display
 * to applyFilter, which applies the current filterType. Every reply, good or failed, first closes
 * all three progress indicators through done.
 */
package handlers;

import progress.ProgressDialogHolder;
import android.view.View;

import app.adapter.MultiListAdapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welveto.guru777.matka.Transaction;

import java.util.ArrayList;

import json.JsonUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import models.TransactionItem;
import models.WithdrawItem;
import utils.NetworkUtils;

/**
 * Responses of the transactions screen, keeping the rows of the selected day: 0 added points (the
 * type "1" rows), 1 all transactions, 2 withdraw requests.
 */
public final class ResponseHandler implements Callback<JsonObject> {
    public final Transaction screen;
    public final int code;

    public ResponseHandler(Transaction screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Called before any check, so the progress indicators stop even when the body is bad.
        done();
        JsonObject body = response.body();
        // A null body, which means a non-2xx reply, shows the generic text, and a false status
        // shows the server's msg; both keep the rows already on screen.
        if (body == null || !body.get("status").getAsBoolean()) {
            NetworkUtils.showToast(screen, body == null ? "Something Went Wrong" : body.get("msg").getAsString());
            return;
        }
        if (code == 2) {
            ArrayList<WithdrawItem> withdrawals = new ArrayList<>();
            JsonArray rows = body.get("withdraw_data").getAsJsonArray();
            for (int i = 0; i < rows.size(); i++) {
                JsonObject row = rows.get(i).getAsJsonObject();
                // JsonUtils.getString throws if any member it reads is missing or null, including
                // the date used for this check.
                if (Transaction.isSameDate(screen, JsonUtils.getString(row, "insert_date", "insert_date"))) {
                    withdrawals.add(new WithdrawItem(JsonUtils.getString(row, "request_number", "request_number"),
                            JsonUtils.getString(row, "amount", "amount"), JsonUtils.getString(row, "insert_date", "insert_date"),
                            JsonUtils.getString(row, "request_status", "request_status"),
                            JsonUtils.getString(row, "payment_method", "payment_method"), JsonUtils.getString(row, "remark", "remark")));
                }
            }
            // A new list and adapter are made for each reply, so withdrawals from an earlier day
            // do not stay on screen.
            screen.historyAdapter = new MultiListAdapter(screen, withdrawals, 7);
            screen.binding.recyclerView.setAdapter(screen.historyAdapter);
            screen.binding.emptyView.setVisibility(withdrawals.isEmpty() ? View.VISIBLE : View.GONE);
            return;
        }
        // Cleared first, so switching day or tab replaces the rows instead of adding to them.
        screen.allTransactions.clear();
        JsonArray rows = body.get("transaction_data").getAsJsonArray();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i).getAsJsonObject();
            String type = JsonUtils.getString(row, "transaction_type", "transaction_type");
            // For code 0 only type "1" rows pass, while code 1 keeps every type; a type "2" row
            // dated on the selected day is kept by code 1 and dropped by code 0.
            if (Transaction.isSameDate(screen, JsonUtils.getString(row, "insert_date", "insert_date")) && (code != 0 || type.equals("1"))) {
                screen.allTransactions.add(new TransactionItem(JsonUtils.getString(row, "transaction_note", "transaction_note"),
                        JsonUtils.getString(row, "amount", "amount"), JsonUtils.getString(row, "insert_date", "insert_date"),
                        JsonUtils.getString(row, "wallet_balance", "wallet_balance"), type));
            }
        }
        // applyFilter turns allTransactions into what is shown, so a filter click can filter again
        // without another request.
        screen.applyFilter();
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        done();
        NetworkUtils.showToast(screen, "Something Went Wrong");
    }

    // Closes whichever progress the request showed.
    private void done() {
        ProgressDialogHolder.dismiss();
        screen.binding.progressBar.setVisibility(View.GONE);
        // This also runs on failure, so a pull-to-refresh gesture does not keep spinning.
        screen.binding.swipeRefresh.setRefreshing(false);
    }
}
