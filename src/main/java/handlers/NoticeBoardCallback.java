/*
 * Turns the notice board's HTTP reply into the screen's list. OkHttp calls onFailure and
 * onResponse off the main thread, so both only prepare data there and hand it to show on the UI
 * thread. A null object stands for any failure, whether a network error, a non-2xx reply or a body
 * that does not parse. show always closes the shared progress dialog first, then refills
 * screen.notices and gives the recycler view a new adapter.
 */
package handlers;

import android.app.Dialog;
import android.view.View;

import app.adapter.MultiListAdapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welveto.guru777.matka.ScreenNoticeBoard;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import progress.ProgressDialogHolder;

import models.NoticeBoardItem;

import utils.NetworkUtils;

/**
 * Takes the notice board's reply on OkHttp's thread and shows it on the main thread: one row per
 * notice, the empty view when there is none, and the server's message when its status is false.
 */
public final class NoticeBoardCallback implements Callback {

    public final ScreenNoticeBoard screen;

    public NoticeBoardCallback(ScreenNoticeBoard screen) {
        this.screen = screen;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Views may only be touched on the main thread, hence runOnUiThread.
        screen.runOnUiThread(() -> show(null));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body and may be called only once, so the text is kept here
        // before the status check.
        String text = response.body().string();
        // Stays null for non-2xx codes and for text that is not a JSON object; both show the
        // generic error.
        JsonObject json = null;
        if (response.isSuccessful()) {
            try {
                json = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        // A final copy, since the lambda below can only capture effectively final locals.
        JsonObject reply = json;
        screen.runOnUiThread(() -> show(reply));
    }

    public void show(JsonObject json) {
        try {
            // Errors while dismissing are only logged, and finally clears the holder whether or
            // not dismissing threw.
            Dialog dialog = ProgressDialogHolder.dialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ProgressDialogHolder.dialog = null;
        }
        if (json == null) {
            NetworkUtils.showToast(screen.getApplicationContext(), "Something Went Wrong");
            return;
        }
        // A false status shows the server's msg and leaves the current list as it was.
        if (!json.get("status").getAsBoolean()) {
            NetworkUtils.showToast(screen.getApplicationContext(), json.get("msg").getAsString());
            return;
        }
        // Cleared before refilling, so a reload replaces the rows instead of appending to them.
        screen.notices.clear();
        JsonArray notices = json.get("notices").getAsJsonArray();
        for (int i = 0; i < notices.size(); i++) {
            JsonObject notice = notices.get(i).getAsJsonObject();
            NoticeBoardItem item = new NoticeBoardItem();
            item.title = notice.get("notice_title").getAsString();
            item.body = notice.get("notice_msg").getAsString();
            screen.notices.add(item);
        }
        // An empty notices array shows the empty view, and the adapter is still replaced with the
        // empty list.
        screen.binding.noDataView.setVisibility(screen.notices.isEmpty() ? View.VISIBLE : View.GONE);
        screen.noticeAdapter = new MultiListAdapter(screen, screen.notices, 2);
        screen.binding.recyclerView.setAdapter(screen.noticeAdapter);
    }
}
