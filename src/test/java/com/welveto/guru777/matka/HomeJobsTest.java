/*
 * Exercises the home screen and the screens it opens, under Robolectric, against a GameServer
 * seeded with one user and a device id. home() builds ScreenHome and waits until both the three
 * games and lastValue have loaded, so every test starts from a settled screen. Home views are
 * LazyView fields resolved through view(), started intents are read from the activity's shadow,
 * and chosen() unwraps share choosers. Tests edit the server seed or the user object before
 * building or refreshing a screen to steer what it loads, and read prefs and the server user
 * afterwards to see what a click changed.
 */
package com.welveto.guru777.matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.CallClickListener;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welveto.guru777.Chart;
import com.welveto.guru777.Chat;
import com.welveto.guru777.R;
import com.welveto.guru777.ReferCode;
import com.welveto.guru777.Support;

import java.util.ArrayList;

import lazy.LazyView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import prefs.PrefsHelper;

import models.GameItem;

import server.GameServer;

import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Set anew in each setUp; tests edit its seed to change the games, app status and other data
     * the screens load.
     */
    private GameServer server;
    /**
     * Shared with server.users, so flags set on it later, such as user_status, take effect on the
     * next request.
     */
    private JsonObject user;

    @Before
    public void setUp() {
        server = GameServer.start();
        user = new JsonObject();
        user.addProperty("unique_token", "token-1");
        // The balance is a seven-character string; its length decides the balance text size
        // checked in the shrink test.
        user.addProperty("balance", "1234567");
        server.users.put("9800000000", user);
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "UniqueToken", "token-1");
        // A device has an id; Robolectric's starts without one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    /**
     * Two loads must finish before a test may click: the games list reaching three items and
     * lastValue becoming non-empty.
     */
    private ScreenHome home(Intent intent) {
        ScreenHome home = Robolectric.buildActivity(ScreenHome.class, intent).setup().get();
        Wait.until(() -> home.items.size() == 3 && !"".equals(home.lastValue));
        return home;
    }

    private ScreenHome home() {
        return home(new Intent(RuntimeEnvironment.getApplication(), ScreenHome.class));
    }

    /**
     * getValue resolves the view the lazy field stands for; the cast lets callers click it or read
     * its visibility.
     */
    private static View view(LazyView lazy) {
        return (View) lazy.getValue();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Shares go through a chooser, so this checks ACTION_CHOOSER and returns the wrapped intent
     * from EXTRA_INTENT.
     */
    private static Intent chosen(Activity activity) {
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void homeShowsUserBalanceAndGames() {
        // Name and mobile come from prefs, so they must be stored before the screen is built.
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "userName", "Asha");
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "userMobile", "9800000000");
        ScreenHome home = home();
        assertEquals("Asha", ((TextView) view(home.userName)).getText().toString());
        assertEquals("9800000000", ((TextView) view(home.userMobile)).getText().toString());
        // The balance is shown with a rupee sign in front of the server's value.
        assertEquals("\u20b91234567", home.getBalanceText().getText().toString());
        RecyclerView list = (RecyclerView) view(home.recyclerView);
        assertEquals(3, list.getChildCount());
        assertEquals("Morning Star", ((TextView) list.getChildAt(0).findViewById(R.id.gameName)).getText().toString());
        // Loading subscribes to the topic all and logs the messaging token under the
        // ResultListener tag.
        assertTrue(FirebaseMessaging.getInstance().topics().contains("all"));
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertTrue(ShadowLog.getLogsForTag("ResultListener").stream().anyMatch(log -> log.msg.contains(token)));
    }

    @Test
    public void missingNameShowsGuestAndBalanceTextShrinksWithLength() {
        ScreenHome home = home();
        // With no stored name the screen shows Guest and leaves the mobile empty.
        assertEquals("Guest", ((TextView) view(home.userName)).getText().toString());
        assertEquals("", ((TextView) view(home.userMobile)).getText().toString());
        // Sizes are divided by scaledDensity to compare in sp: seven characters give 12, two give
        // 14 and nine give 10.
        float density = home.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(12f, home.getBalanceText().getTextSize() / density, 0.01);
        ScreenHome.showBalance(home, "50");
        assertEquals(14f, home.getBalanceText().getTextSize() / density, 0.01);
        ScreenHome.showBalance(home, "123456789");
        assertEquals(10f, home.getBalanceText().getTextSize() / density, 0.01);
    }

    @Test
    public void gameCardOpensMainGameAndTopWinnerGetsTheList() {
        ScreenHome home = home();
        ((RecyclerView) view(home.recyclerView)).getChildAt(1).performClick();
        // The second card starts the main game screen with the item whose id is 2.
        GameItem game = (GameItem) next(home).getSerializableExtra("gameObject");
        assertEquals("2", game.gameId);
        view(home.blinkButton).performClick();
        Intent winners = next(home);
        // The winners button passes all three loaded games under gameList; TopWinner then lists
        // each as name, three spaces, number.
        assertEquals(3, ((ArrayList<?>) winners.getSerializableExtra("gameList")).size());
        TopWinner topWinner = Robolectric.buildActivity(TopWinner.class, winners).setup().get();
        LinearLayout rows = topWinner.findViewById(R.id.winnerList);
        assertEquals("Morning Star   123-68-350", ((TextView) rows.getChildAt(0)).getText().toString());
    }

    @Test
    public void eachMenuEntryOpensItsScreen() {
        ScreenHome home = home();
        // Each row pairs a lazy view with the screen class its click starts; the mapping follows
        // the code, not the field names.
        Object[][] table = {
            {home.notificationFrame, ScreenWalletAddFund.class}, {home.refFriendFrame, ScreenWalletWithdrawFund.class},
            {home.walletItemLayout, Support.class}, {home.passbookLayout, Chart.class},
            {home.handicapLayout, ScreenUserProfile.class}, {home.favouriteLayout, Fund.class},
            {home.numberPanaLayout, ScreenBidHistory.class}, {home.walletLayout, Screenlanguage.class},
            {home.mikeLayout, BidDashboard.class}, {home.telegramLayout, Transaction.class},
            {home.whatsappLayout, Transaction.class}, {home.ll1, Fund.class}, {home.ll3, Chat.class},
            {home.ll10, ScreenWinHistory.class}, {home.sideMenuLayout, ScreenGameRates.class},
            {home.withdrawLayout, ScreenTimeTable.class}, {home.addPointsLayout, ScreenHowToPlay.class},
            {home.creditLayout, ScreenNotification.class}, {home.ll5, ScreenNotification.class},
            {home.referralLayout, ScreenWalletAddFund.class}, {home.aboutUsFrame, ScreenStarlineManage.class},
            {home.faqFrame, ScreenGaliDesawarManage.class}, {home.privacyPolicyLayout, ScreenNoticeBoard.class},
        };
        // next() is called after every click, which keeps the started-activity queue lined up with
        // the table rows.
        for (Object[] row : table) {
            view((LazyView) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), next(home).getComponent().getClassName());
        }
        // Beyond the class, ll1 passes 1 for both trPointStatus and withdrawStatus, and ll10
        // passes location mainGame.
        view(home.ll1).performClick();
        Intent fund = next(home);
        assertEquals("1", fund.getStringExtra("trPointStatus"));
        assertEquals("1", fund.getStringExtra("withdrawStatus"));
        view(home.ll10).performClick();
        assertEquals("mainGame", next(home).getStringExtra("location"));
    }

    @Test
    public void shareSendsTheVersionFileText() {
        ScreenHome home = home();
        // homeLayout's click builds the share text from the subject and the server base URL
        // followed by app.
        view(home.homeLayout).performClick();
        Intent share = chosen(home);
        assertEquals("Sample Games", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Sample Games\n\nDownload Sample Games: " + server.baseUrl + "app", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void menuButtonOpensTheLeftDrawerAndBackClosesTheApp() {
        ScreenHome home = home();
        View drawer = home.findViewById(R.id.headerView);
        // The drawer sits two parents above headerView; that container is GONE until the menu
        // button shows it.
        assertEquals(View.GONE, ((View) drawer.getParent().getParent()).getVisibility());
        view(home.menuButton).performClick();
        assertEquals(View.VISIBLE, ((View) drawer.getParent().getParent()).getVisibility());
        // Back from the home screen finishes the activity rather than returning anywhere.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void refreshFetchesAgainAndStopsTheSpinner() {
        ScreenHome home = home();
        // Removing a seed game before refreshing lets the new item count prove a fresh fetch,
        // first 3 to 2 and then 2 to 1.
        server.seed.getAsJsonArray("games").remove(2);
        SwipeRefreshLayout swipe = home.getSwipeRefresh();
        view(home.noticeLayout).performClick();
        // The spinner turns on at the click, before the reply, and the wait requires it to be off
        // again afterwards.
        assertTrue(swipe.isRefreshing());
        Wait.until(() -> home.items.size() == 2 && !swipe.isRefreshing());
        server.seed.getAsJsonArray("games").remove(1);
        // A press then a release 1000 pixels lower is the pull that starts a swipe refresh.
        swipe.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        swipe.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 1000, 0));
        Wait.until(() -> home.items.size() == 1 && !swipe.isRefreshing());
        // Offline, onCreate fetches nothing itself; the "refresh_data" extra's refresh still does.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScreenHome.class).putExtra("refresh_data", true);
        ScreenHome refreshed = Robolectric.buildActivity(ScreenHome.class, intent).setup().get();
        Wait.until(() -> refreshed.items.size() == 1 && !refreshed.getSwipeRefresh().isRefreshing());
    }

    @Test
    public void logoutDialogNoStaysYesClearsPrefsAndOpensCheckUser() {
        ScreenHome home = home();
        // starlineLayout opens the logout dialog; No only dismisses it and leaves the screen
        // running.
        view(home.starlineLayout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("No", ((TextView) dialog.findViewById(R.id.btnNo)).getText().toString());
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        view(home.starlineLayout).performClick();
        // Yes starts CheckUser, removes the saved UniqueToken and finishes the home screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertEquals(CheckUser.class.getName(), next(home).getComponent().getClassName());
        assertNull(PrefsHelper.getString(home, "UniqueToken"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void appStatusBlocksMaintainsAndHidesFeatures() {
        // user_status 0 makes the next load finish the screen, open CheckUser and clear the token.
        user.addProperty("user_status", "0");
        ScreenHome blocked = Robolectric.buildActivity(ScreenHome.class).setup().get();
        Wait.until(() -> blocked.isFinishing());
        assertEquals(CheckUser.class.getName(), next(blocked).getComponent().getClassName());
        assertNull(PrefsHelper.getString(blocked, "UniqueToken"));

        // setUp runs again to save the token the block removed and to rebind server and user
        // before the second screen.
        setUp();
        JsonObject status = server.seed.getAsJsonObject("app_status");
        // Maintenance 1 finishes the screen into ScreenAppMaintance with the seed's message;
        // feature_status 0 hides aboutUsFrame and faqFrame, the Starline and Gali entries in the
        // menu table.
        status.addProperty("maintenance_status", "1");
        status.addProperty("feature_status", "0");
        ScreenHome home = Robolectric.buildActivity(ScreenHome.class).setup().get();
        Wait.until(() -> home.isFinishing());
        Intent maintenance = next(home);
        assertEquals(ScreenAppMaintance.class.getName(), maintenance.getComponent().getClassName());
        assertEquals(status.get("maintenance_msg").getAsString(), maintenance.getStringExtra("msg"));
        assertEquals(View.GONE, view(home.aboutUsFrame).getVisibility());
        assertEquals(View.GONE, view(home.faqFrame).getVisibility());
    }

    @Test
    public void supportAndChatOpenTheServersContacts() {
        Support support = Robolectric.buildActivity(Support.class).setup().get();
        // The click listeners are set once the contacts arrive, so their presence marks the load
        // as done.
        Wait.until(() -> support.llPhone.hasOnClickListeners());
        support.llWhatsapp.performClick();
        // WhatsApp and Telegram open web links made from the server's contacts, while the phone
        // row starts ACTION_DIAL with a tel number.
        assertEquals("https://wa.me/919800000001", next(support).getDataString());
        support.llTelegram.performClick();
        assertEquals("https://t.me/samplegames_help", next(support).getDataString());
        support.llPhone.performClick();
        Intent dial = next(support);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:919800000002", dial.getDataString());
        Chat chat = Robolectric.buildActivity(Chat.class).setup().get();
        Wait.until(() -> chat.ivCall.hasOnClickListeners());
        chat.ivCall.performClick();
        assertEquals("tel:919800000001", next(chat).getDataString());
        // Built directly with these arguments, the listener opens its URL with ACTION_VIEW; the
        // view passed to onClick is null here.
        new CallClickListener("http://127.0.0.1/video", 6, chat).onClick(null);
        Intent video = next(chat);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("http://127.0.0.1/video", video.getDataString());
    }

    @Test
    public void referCodeSharesTheServersMessage() {
        ReferCode refer = Robolectric.buildActivity(ReferCode.class).setup().get();
        // The share button is clicked only after the message has arrived, so the shared text is
        // the server's.
        Wait.until(() -> !refer.referMessage.isEmpty());
        refer.findViewById(R.id.btnShare).performClick();
        assertEquals("Join Sample Games and play with me.", chosen(refer).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void chartFundDashboardAndBidHistoryShowTheirContent() {
        Chart chart = Robolectric.buildActivity(Chart.class).setup().get();
        Wait.until(() -> chart.binding.chartList.getChildCount() == 3);

        // Fund shows the userName extra when one is given, otherwise the name stored in prefs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Fund.class).putExtra("userName", "Asha");
        Fund fund = Robolectric.buildActivity(Fund.class, intent).setup().get();
        assertEquals("Asha", ((TextView) fund.findViewById(R.id.userName)).getText().toString());
        fund.findViewById(R.id.llAddFund).performClick();
        Intent addFund = next(fund);
        assertEquals(ScreenWalletAddFund.class.getName(), addFund.getComponent().getClassName());
        assertEquals("Asha", addFund.getStringExtra("userName"));
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "userName", "Mina");
        Fund fromDrawer = Robolectric.buildActivity(Fund.class).setup().get();
        assertEquals("Mina", ((TextView) fromDrawer.findViewById(R.id.userName)).getText().toString());

        BidDashboard dashboard = Robolectric.buildActivity(BidDashboard.class).setup().get();
        dashboard.findViewById(R.id.llBidHistory).performClick();
        assertEquals(ScreenBidHistory.class.getName(), next(dashboard).getComponent().getClassName());

        JsonObject bid = new JsonObject();
        bid.addProperty("game_name", "Morning Star");
        bid.addProperty("game_type", "Single Digit");
        bid.addProperty("number", "7");
        bid.addProperty("amount", "50");
        bid.addProperty("date", "01-01-2025");
        bid.addProperty("game_id", "1");
        // The two bids differ only in game_id, so which one is listed shows the filter at work.
        JsonObject starlineBid = bid.deepCopy();
        starlineBid.addProperty("game_id", "31");
        JsonArray bids = new JsonArray();
        bids.add(bid);
        bids.add(starlineBid);
        user.add("bids", bids);
        Intent mainGame = new Intent(RuntimeEnvironment.getApplication(), ScreenBidHistory.class).putExtra("location", "mainGame");
        ScreenBidHistory history = Robolectric.buildActivity(ScreenBidHistory.class, mainGame).setup().get();
        // With location mainGame only one of the two bids is listed, and its amount shows with a
        // rupee sign.
        Wait.until(() -> history.binding.bidList.getChildCount() == 1);
        assertEquals("\u20b950", ((TextView) history.findViewById(R.id.amountText)).getText().toString());
    }
}
