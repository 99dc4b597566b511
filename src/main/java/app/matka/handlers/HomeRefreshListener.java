/*
 * Serves two home-screen callbacks: a Volley JSON response whose share fields are copied into the
 * screen, and a pull-to-refresh that asks the screen to fetch again.
 */
package app.matka.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.welveto.guru777.matka.ScreenHome;

import org.json.JSONObject;

/**
 * Takes the version file, whose share title and message the home screen's share sends, and the
 * pull-to-refresh, which fetches the user balance and game list again.
 */
public final class HomeRefreshListener implements Response.Listener<JSONObject>, SwipeRefreshLayout.OnRefreshListener {

    public final ScreenHome screen;

    public HomeRefreshListener(ScreenHome screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(JSONObject version) {
        // optString yields an empty string for a missing key, so absent fields overwrite the
        // stored values with empty text instead of leaving them unchanged.
        screen.lastBalance = version.optString("share_title");
        screen.lastValue = version.optString("share_message");
    }

    @Override
    public void onRefresh() {
        // Nothing here stops the spinner; that is left to whatever handles the fetch's result.
        screen.fetchUserBalance();
    }
}
