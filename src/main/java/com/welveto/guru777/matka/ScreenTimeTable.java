/*
 * Time-table screen that hands a TimeTableAdapter three lists: game names, open times and close
 * times. It then requests game times, and the response goes to ApiResponseHandler under code 14.
 * The lists are passed by reference, so whatever fills them later changes the adapter's data
 * without a new adapter. The refresh icon is wired to ClickListener code 12. formatTime is a
 * static helper that turns 24-hour times into 12-hour text.
 */
package com.welveto.guru777.matka;

import app.adapter.TimeTableAdapter;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiResponseHandler;
import app.api.ApiService;

import base.Screen;

import app.api.ClickListener;

import client.ApiClientProvider;

import com.welveto.guru777.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import com.google.gson.JsonObject;

import retrofit2.Call;

import prefs.PrefsHelper;

import progress.ProgressDialogHolder;

public final class ScreenTimeTable extends Screen {

    public RecyclerView recyclerView;
    public TimeTableAdapter adapter;
    public final ArrayList<String> gameNames = new ArrayList<>();
    public final ArrayList<String> openTimes = new ArrayList<>();
    public final ArrayList<String> closeTimes = new ArrayList<>();

    public String appKey = "", uniqueToken = "";

    public ApiService apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_screen_time_table);

        apiService = (ApiService) ApiClientProvider.instance().service();

        appKey = String.valueOf(PrefsHelper.get(this, "AppKey"));
        uniqueToken = String.valueOf(PrefsHelper.getString(this, "UniqueToken"));

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TimeTableAdapter timeTableAdapter = new TimeTableAdapter();
        // These assignments share the same list objects, not copies. Because the fields are final,
        // the adapter keeps seeing this activity's lists for its whole life.
        timeTableAdapter.gameNames = gameNames;
        timeTableAdapter.openTimes = openTimes;
        timeTableAdapter.closeTimes = closeTimes;
        // Formatters built while setting up the adapter; their results are not kept.
        new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault());
        new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        adapter = timeTableAdapter;
        recyclerView.setAdapter(timeTableAdapter);

        ImageView refresh = findViewById(R.id.refresh);
        refresh.setOnClickListener(new ClickListener(12, this));
        loadTimeTable();
    }

    // Converts a 24-hour "HH:mm" time to "hh:mm a"; returns the input unchanged if it cannot be parsed.
    public static String formatTime(ScreenTimeTable table, String inputTime) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            // Example: "18:30" parses and formats as "06:30 PM", with the AM/PM marker following
            // the device locale. A non-time string such as "abc" throws ParseException and comes
            // back unchanged.
            Date date = inputFormat.parse(inputTime);
            assert date != null;
            return outputFormat.format(date);
        } catch (Exception e) {
            return inputTime;
        }
    }

    public void loadTimeTable() {
        JsonObject params = new JsonObject();
        params.addProperty("env_type", "Prod");
        params.addProperty("app_key", appKey);
        params.addProperty("unique_token", uniqueToken);
        ProgressDialogHolder.show(this);
        assert apiService != null;
        Call<JsonObject> call = apiService.getGameTimes(params);
        // A null Call means no request is queued.
        if (call != null) {
            call.enqueue(new ApiResponseHandler(this, 14));
        }
    }

}
