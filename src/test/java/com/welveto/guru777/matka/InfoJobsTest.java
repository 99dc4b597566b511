/*
 * Checks the read-only information screens against GameServer: each test builds a screen, waits
 * for its first load, then swaps one endpoint's answer with server.route and reloads by a refresh
 * click or a pull. reply() wraps items in a success envelope under a chosen key, and game() builds
 * one game entry, so the routed answers stay small and differ only in names and times. setUp saves
 * the app key the seeded server accepts, and one test saves a different key to get a false status.
 */
package com.welveto.guru777.matka;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welveto.guru777.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefsHelper;
import server.GameServer;
import testing.Wait;

/** The information screens: time table, side chart, game rates, how to play, notice board, notifications. */
@RunWith(RobolectricTestRunner.class)
public class InfoJobsTest {

    private GameServer server;

    /**
     * The screens send the stored AppKey; this one is accepted, while any other draws an Invalid
     * app key toast.
     */
    @Before
    public void setUp() {
        server = GameServer.start();
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "AppKey", "seed-app-key");
    }

    @Test
    public void timeTableShowsEachGameWithTwelveHourTimesAndItsRefreshReloads() {
        ScreenTimeTable screen = Robolectric.buildActivity(ScreenTimeTable.class).setup().get();
        Wait.until(() -> screen.adapter.getItemCount() == 3);
        View row = ((RecyclerView) screen.findViewById(R.id.recyclerview)).getChildAt(0);
        assertEquals("Morning Star", text(row, R.id.gameName));
        // The seed sends 24-hour times, and rows show them on the 12-hour clock.
        assertEquals("09:30 AM", text(row, R.id.openTime));
        assertEquals("10:30 AM", text(row, R.id.closeTime));

        // From here on the endpoint returns a single game, so a count of one proves the reload
        // used the routed answer.
        server.route("api/get_game_times.php", request -> reply("result", game(" evening", "18:00", "19:05")));
        screen.findViewById(R.id.refresh).performClick();
        Wait.until(() -> screen.adapter.getItemCount() == 1);
        // 18:00 becomes 06:00 PM and 19:05 becomes 07:05 PM, keeping the zero padding.
        assertEquals("06:00 PM", screen.openTimes.get(0));
        assertEquals("07:05 PM", screen.closeTimes.get(0));
    }

    @Test
    public void timesTurnToTwelveHourClockOrStayAsSent() {
        // The first argument may be null for these inputs: 13:05 gives 01:05 PM, midnight gives
        // 12:00 AM, and text that is not a time comes back unchanged.
        assertEquals("01:05 PM", ScreenTimeTable.formatTime(null, "13:05"));
        assertEquals("12:00 AM", ScreenTimeTable.formatTime(null, "00:00"));
        assertEquals("soon", ScreenTimeTable.formatTime(null, "soon"));
    }

    @Test
    public void timeTableShowsAFalseStatusAndAServerError() {
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "AppKey", "other-key");
        ScreenTimeTable screen = Robolectric.buildActivity(ScreenTimeTable.class).setup().get();
        Wait.until(() -> "Invalid app key".equals(ShadowToast.getTextOfLatestToast()));

        // A handler that throws reaches the screen as a failed request, which toasts the server
        // error and leaves the adapter empty.
        server.route("api/get_game_times.php", request -> {
            throw new IllegalStateException("server down");
        });
        screen.findViewById(R.id.refresh).performClick();
        Wait.until(() -> "Internet / Server Error".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, screen.adapter.getItemCount());
    }

    @Test
    public void sideChartCardsShowInitialsOpenTheirChartAndReloadOnSwipe() {
        ScreenSideChart screen = Robolectric.buildActivity(ScreenSideChart.class).setup().get();
        Wait.until(() -> screen.charts.size() == 3);
        View card = screen.getBinding().recyclerView.getChildAt(1);
        assertEquals("Day Line", text(card, R.id.nameText));
        // The initial is the first letter of the card's name.
        assertEquals("D", text(card, R.id.initialText));
        card.performClick();
        Intent chart = shadowOf(screen).getNextStartedActivity();
        // The card passes its own chart link under the game extra.
        assertEquals("https://charts.example/day-line.php", chart.getStringExtra("game"));

        // Initials: the first letter of the trimmed name, upper-cased, or "?" when the name is blank.
        server.route("api/get_game_times.php", request -> reply("result", game(" night", "20:00", "21:00"), game("  ", "", "")));
        pull(screen.getBinding().swipeRefresh);
        Wait.until(() -> screen.charts.size() == 2);
        assertEquals("N", text(screen.getBinding().recyclerView.getChildAt(0), R.id.initialText));
        // A leading space still gives N, and a name of only spaces gives a question mark.
        assertEquals("?", text(screen.getBinding().recyclerView.getChildAt(1), R.id.initialText));
    }

    @Test
    public void gameRatesShowTheRateOfEachBid() {
        ScreenGameRates screen = Robolectric.buildActivity(ScreenGameRates.class).setup().get();
        // The wait is on the single pana rate, after which the other rates are read without
        // waiting.
        Wait.until(() -> "1400".contentEquals(screen.getBinding().tvSinglePana.getText()));
        assertEquals("95", screen.getBinding().tvSingleDigit.getText().toString());
        assertEquals("950", screen.getBinding().tvJodiDigit.getText().toString());
        assertEquals("100000", screen.getBinding().tvFullSangam.getText().toString());
    }

    @Test
    public void howToPlayShowsItsTextAndOpensTheVideo() {
        ScreenHowToPlay screen = Robolectric.buildActivity(ScreenHowToPlay.class).setup().get();
        // The video link text marks the load as done; the button opens that same link with
        // ACTION_VIEW.
        Wait.until(() -> "https://video.example/how-to-play".contentEquals(screen.getBinding().tvVideoLink.getText()));
        assertEquals("Pick a game, choose a bid type, enter your digits and points, and submit before the game closes.",
                screen.getBinding().tvContent.getText().toString().trim());
        screen.getBinding().btnVideo.performClick();
        Intent video = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://video.example/how-to-play", video.getDataString());
    }

    @Test
    public void noticeBoardListsNoticesAndShowsTheEmptyViewWhenThereIsNone() {
        ScreenNoticeBoard screen = Robolectric.buildActivity(ScreenNoticeBoard.class).setup().get();
        Wait.until(() -> screen.binding.recyclerView.getChildCount() == 2);
        assertEquals("Deposit", text(screen.binding.recyclerView.getChildAt(0), R.id.titleText));
        assertEquals("Minimum deposit is 500 points.", text(screen.binding.recyclerView.getChildAt(0), R.id.bodyText));
        assertEquals(View.GONE, screen.binding.noDataView.getVisibility());

        // A success reply with an empty notices array must hide every row and show noDataView.
        server.route("api/fetch_notice.php", request -> reply("notices"));
        pull(screen.binding.swipeRefresh);
        Wait.until(() -> screen.binding.noDataView.getVisibility() == View.VISIBLE);
        assertEquals(0, screen.binding.recyclerView.getChildCount());
    }

    @Test
    public void notificationsListNewestFirstAndStoreTheNewestDate() {
        ScreenNotification screen = Robolectric.buildActivity(ScreenNotification.class).setup().get();
        // Notices are listed newest first, numbered from 1, and the newest date is saved under
        // noticePrefKey in notice_prefs.
        Wait.until(() -> screen.notices.size() == 2);
        View first = screen.binding.recyclerView.getChildAt(0);
        assertEquals("#1", text(first, R.id.indexText));
        assertEquals("Withdrawals", text(first, R.id.titleText));
        assertEquals("2025-01-14 09:30", text(first, R.id.dateText));
        assertEquals(View.GONE, screen.binding.noDataView.getVisibility());
        assertEquals("2025-01-14 09:30", screen.getSharedPreferences("notice_prefs", Context.MODE_PRIVATE)
                .getString(screen.noticePrefKey, ""));

        server.route("api/fetch_notifications.php", request -> reply("notices"));
        pull(screen.binding.swipeRefresh);
        Wait.until(() -> screen.binding.noDataView.getVisibility() == View.VISIBLE);
        assertEquals(0, screen.notices.size());
    }

    /**
     * Items go into the array in the order given; with none, the key holds an empty array, which
     * is what the empty-view checks rely on.
     */
    private static JsonObject reply(String key, JsonObject... items) {
        JsonObject reply = GameServer.reply(true, "Success");
        JsonArray list = new JsonArray();
        for (JsonObject item : items) {
            list.add(item);
        }
        reply.add(key, list);
        return reply;
    }

    /**
     * The id and chart link never vary, so routed lists differ only in names and times.
     */
    private static JsonObject game(String name, String open, String close) {
        JsonObject game = new JsonObject();
        game.addProperty("game_id", "9");
        game.addProperty("game_name", name);
        game.addProperty("open_time", open);
        game.addProperty("close_time", close);
        game.addProperty("web_chart_url", "https://charts.example/9.php");
        return game;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // A finger pulled down the list: what starts a swipe refresh.
    private static void pull(SwipeRefreshLayout swipe) {
        // Both events share time 0; only the 1000-pixel drop in y between press and release makes
        // this a pull.
        swipe.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        swipe.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 1000, 0));
    }
}
