/*
 * Drives the bid screens under Robolectric against an in-process GameServer seeded with one user
 * whose token matches the saved preference. Each test builds an activity from an intent and waits
 * for its asynchronous server load to land. It then clicks bound views and checks toasts, started
 * intents, dialogs and the server-side balance. The helpers keep one path: setUp seeds the server,
 * mainScreen or galiPlay opens a screen and waits for it, and bid fills the number and amount
 * inputs before clicking add. Wallet figures in the assertions are traced from the seeded balance
 * of 500.
 */
package com.welveto.guru777.matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiListAdapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welveto.guru777.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefsHelper;
import progress.ProgressDialogHolder;
import models.GaliDesawarItem;
import models.GameItem;
import models.StarlineItem;
import server.GameServer;
import testing.Wait;

/**
 * Robolectric supplies the framework, the main looper and the shadows read through shadowOf,
 * ShadowToast and ShadowAlertDialog.
 */
@RunWith(RobolectricTestRunner.class)
public class GamePlayJobsTest {

    /**
     * Set anew in every setUp; tests add entries to its seed or read its baseUrl to steer and
     * check what the screens load.
     */
    private GameServer server;
    /**
     * The same object is put into server.users, so balance changes the server makes on submit can
     * be read here directly.
     */
    private JsonObject user;

    /**
     * The server must be started before the token is saved, because screens send the saved
     * UniqueToken and the server finds the user by it; a balance of 500 is what galiPlay waits for
     * and what the bid arithmetic starts from.
     */
    @Before
    public void setUp() {
        server = GameServer.start();
        user = new JsonObject();
        user.addProperty("unique_token", "token-1");
        user.addProperty("balance", 500);
        server.users.put("9800000000", user);
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "UniqueToken", "token-1");
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Game id 1 is what the play intent is checked to carry; the time string alone decides whether
     * ScreenMainGame treats the game as open.
     */
    private static GameItem mainGame(String time) {
        GameItem game = new GameItem();
        game.gameId = "1";
        game.gameNumber = "123-68-350";
        game.gameTime = time;
        return game;
    }

    /**
     * Only the id is set; the tests use 21 for a game that accepts bids and 22 for one whose
     * submit is refused.
     */
    private static GaliDesawarItem galiGame(String id) {
        GaliDesawarItem game = new GaliDesawarItem();
        game.gameId = id;
        return game;
    }

    /**
     * The item travels under gameObject; waiting for gameStatus to become 1 keeps later clicks
     * from racing the screen's own status load.
     */
    private ScreenMainGame mainScreen(String time) {
        ScreenMainGame screen = Robolectric.buildActivity(ScreenMainGame.class, intent(ScreenMainGame.class).putExtra("gameObject", mainGame(time))).setup().get();
        Wait.until(() -> "1".equals(screen.gameStatus));
        return screen;
    }

    /**
     * clickType 1 opens the screen on the bid type titled Left Digit. It is ready once walletText
     * equals the user's balance as a string (500 here), which shows the wallet fetch has returned.
     */
    private ScreenPlayGaliDesawarGame galiPlay(String gameId) {
        Intent open = intent(ScreenPlayGaliDesawarGame.class).putExtra("clickType", "1").putExtra("gameObj", galiGame(gameId));
        ScreenPlayGaliDesawarGame screen = Robolectric.buildActivity(ScreenPlayGaliDesawarGame.class, open).setup().get();
        String wallet = user.get("balance").getAsString();
        Wait.until(() -> wallet.contentEquals(screen.getBinding().walletText.getText()));
        return screen;
    }

    /**
     * The screen validates on the add click, so both inputs must hold their text before
     * performClick.
     */
    private static void bid(ScreenPlayGaliDesawarGame screen, String number, String amount) {
        screen.getBinding().digitInput.setText(number);
        screen.getBinding().amountInput.setText(amount);
        screen.getBinding().addButton.performClick();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    // Binds a closed card, opens its game and binds the same row again, as a recycled row is.
    private static void reboundOpen(Object item, int viewType, Runnable open) {
        // A mutable one-item list; viewType picks the card kind, 0 for Gali Desawar and 4 for
        // Starline in the calling test.
        MultiListAdapter adapter = new MultiListAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(List.of(item)), viewType);
        // The bare FrameLayout only serves as the inflation parent; the one holder is bound twice,
        // as a recycled row would be.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("CLOSED", text(holder.itemView.findViewById(R.id.statusText)));
        open.run();
        adapter.onBindViewHolder(holder, 0);
        assertEquals("OPEN", text(holder.itemView.findViewById(R.id.statusText)));
        // After the rebind to open, the result pill must have no background, so nothing drawn for
        // the closed bind carries over.
        assertNull(holder.itemView.findViewById(R.id.resultPill).getBackground());
    }

    @Test
    public void mainGameOptionsOpenThePlayScreenWhileTheGameIsAhead() {
        // 11:59 PM is the last minute of the day, so the game is still ahead for nearly the whole
        // day the test might run in.
        ScreenMainGame screen = mainScreen("11:59 PM");
        assertEquals("123-68-350", text(screen.binding.gameNumberView));
        // The second option starts the play screen with clickType 3, gameStatus 1 and the same
        // GameItem under gameObj.
        screen.binding.gameOption2.performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(ScreenPlayGaliDesawarGame.class.getName(), play.getComponent().getClassName());
        assertEquals("3", play.getStringExtra("clickType"));
        assertEquals("1", play.getStringExtra("gameStatus"));
        assertEquals("1", ((GameItem) play.getSerializableExtra("gameObj")).gameId);
        screen.binding.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aGameWhoseTimeHasPassedOrIsUnreadableIsClosed() {
        // Midnight has already passed for the rest of the day, so the game counts as closed and an
        // option click only shows a toast.
        ScreenMainGame screen = mainScreen("12:00 AM");
        assertFalse(ScreenMainGame.isBeforeGameTime(screen));
        screen.binding.gameOption1.performClick();
        assertEquals("Bidding is closed for today", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        // An unreadable time lands on the closed side rather than failing, and setting 11:59 PM
        // again turns the check back to open.
        screen.gameItem.gameTime = "noon";
        assertFalse(ScreenMainGame.isBeforeGameTime(screen));
        screen.gameItem.gameTime = "11:59 PM";
        assertTrue(ScreenMainGame.isBeforeGameTime(screen));
    }

    @Test
    public void bidsFollowTheAmountRulesAndReplaceOrDeleteTheirNumber() {
        ScreenPlayGaliDesawarGame screen = galiPlay("21");
        assertEquals("Left Digit", screen.getBinding().gameTitle.getText().toString());
        // Each pair is an amount and the toast it draws: empty, not an integer, below 10, above
        // 10000, and 600 which exceeds the 500 wallet.
        String[][] refused = {{"", "Please enter amount"}, {"1a", "Please enter integer points value only"},
            {"9", "Min Amount to bid is 10"}, {"10001", "Max Amount to bid is 10000"}, {"600", "Insufficient wallet balance"}};
        for (String[] amount : refused) {
            bid(screen, "5", amount[0]);
            assertEquals(amount[1], ShadowToast.getTextOfLatestToast());
        }
        bid(screen, "", "100");
        assertEquals("Please enter a number", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts, nor the one with an empty number, may leave a bid in the
        // list.
        assertEquals(0, screen.bidList.size());
        // The padded amount is accepted, so whitespace around it is ignored.
        bid(screen, "5", " 100 ");
        bid(screen, "7", "10");
        // A second bid on 5 replaces the first rather than adding a row: 500 minus 10 minus 50
        // leaves 440, with 2 bids totalling 60.
        bid(screen, "5", "50");
        assertEquals("440", text(screen.getBinding().walletText));
        assertEquals("2", text(screen.getBinding().bidCountText));
        assertEquals("60", text(screen.getBinding().totalAmountText));
        // Deleting the first row gives back 10 (wallet 450, total 50), so that row holds the bid
        // on 7 and the replaced bid on 5 sits after it.
        screen.getBinding().bidRecycler.getChildAt(0).findViewById(R.id.deleteButton).performClick();
        assertEquals("450", text(screen.getBinding().walletText));
        assertEquals("50", text(screen.getBinding().totalAmountText));
    }

    @Test
    public void submittedBidsComeOffTheServerBalanceAndAClosedGameRefusesThem() {
        ScreenPlayGaliDesawarGame screen = galiPlay("21");
        bid(screen, "5", "100");
        screen.getBinding().submitButton.performClick();
        // The list empties when the submit reply arrives; the server then holds 500 minus 100,
        // that is 400.
        Wait.until(() -> screen.bidList.isEmpty());
        assertEquals(400, user.get("balance").getAsInt());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bid placed successfully", text(dialog.findViewById(R.id.afterBidMsg)));
        dialog.findViewById(R.id.afterBidSubmit).performClick();
        assertFalse(dialog.isShowing());

        // Game 22 is refused on submit: its dialog shows the close button instead of the submit
        // one, and the server balance stays at 400.
        ScreenPlayGaliDesawarGame closed = galiPlay("22");
        bid(closed, "5", "100");
        closed.getBinding().submitButton.performClick();
        // Until the reply arrives the latest dialog is still the success one from the first
        // screen, so the wait is for a different dialog.
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.VISIBLE, failed.findViewById(R.id.afterBidCloseClose).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.afterBidSubmit).getVisibility());
        assertEquals(400, user.get("balance").getAsInt());
    }

    @Test
    public void galiDesawarCardsSayClosedOrOpenTheChosenGame() {
        ScreenGaliDesawarManage screen = Robolectric.buildActivity(ScreenGaliDesawarManage.class).setup().get();
        // The manage screen lists two cards; clicking the second only toasts because that game is
        // closed.
        Wait.until(() -> screen.binding.galiList.getChildCount() == 2);
        screen.binding.galiList.getChildAt(1).performClick();
        assertEquals("Bidding is closed for today", ShadowToast.getTextOfLatestToast());
        screen.binding.galiList.getChildAt(0).performClick();
        // The third entry of the choice dialog starts the play screen with clickType 3 and the
        // chosen card's item.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(ScreenPlayGaliDesawarGame.class.getName(), play.getComponent().getClassName());
        assertEquals("3", play.getStringExtra("clickType"));
        assertEquals("Gali", ((GaliDesawarItem) play.getSerializableExtra("gameObj")).name);
    }

    @Test
    public void aCardReboundFromAClosedGameToAnOpenOneShowsItOpen() {
        GaliDesawarItem gali = galiGame("21");
        StarlineItem starline = new StarlineItem();
        // Status 2 binds as closed and 1 as open, for both card kinds.
        gali.status = starline.status = "2";
        reboundOpen(gali, 0, () -> gali.status = "1");
        reboundOpen(starline, 4, () -> starline.status = "1");
    }

    @Test
    public void starlineShowsRatesAndGamesAndRefreshesOnce() {
        ScreenStarlineManage screen = Robolectric.buildActivity(ScreenStarlineManage.class).setup().get();
        // The refresh runnable is posted after the load, so the wait covers both the list and that
        // field being set.
        Wait.until(() -> screen.getBinding().starlineList.getChildCount() == 2 && screen.refreshRunnable != null);
        assertEquals("95", text(screen.getBinding().singleDigitVal2));
        assertEquals("7000", text(screen.getBinding().triplePanaVal2));
        assertEquals(View.GONE, screen.getBinding().emptyView.getVisibility());
        assertTrue(screen.handler.hasCallbacks(screen.refreshRunnable));
        // Half a second of main-looper time runs the refresh; with no callback left afterwards it
        // has not posted itself again, so it fires once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(screen.handler.hasCallbacks(screen.refreshRunnable));
        // The refresh shows a progress dialog; waiting for it to clear keeps the card click off a
        // screen still loading.
        Wait.until(() -> ProgressDialogHolder.dialog == null);
        screen.getBinding().starlineList.getChildAt(0).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(ScreenStarlineGame.class.getName(), open.getComponent().getClassName());
        assertEquals("Starline 10:00 AM", ((StarlineItem) open.getSerializableExtra("gameObject")).name);
        // The chart link is built from the server's base URL, so it points back at the test
        // server.
        assertEquals(server.baseUrl + "starline_chart.html", open.getStringExtra("webChartUrl"));

        // An empty starline_games array makes the next load show the empty view.
        server.seed.add("starline_games", new JsonArray());
        screen.loadManage();
        Wait.until(() -> screen.getBinding().emptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void starlineGameButtonsOpenTipsRecordsChartAndPlay() {
        StarlineItem game = new StarlineItem();
        game.gameId = "31";
        game.name = "Starline 10:00 AM";
        Intent open = intent(ScreenStarlineGame.class).putExtra("gameObject", game).putExtra("webChartUrl", "http://chart");
        ScreenStarlineGame screen = Robolectric.buildActivity(ScreenStarlineGame.class, open).setup().get();
        assertEquals("Starline 10:00 AM", text(screen.getBinding().titleText));
        screen.getBinding().tipsButton.performClick();
        assertEquals(ScreenHowToPlay.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.getBinding().recordButton.performClick();
        assertEquals("starlineGame", shadowOf(screen).getNextStartedActivity().getStringExtra("location"));
        screen.getBinding().chartButton.performClick();
        assertEquals("http://chart", shadowOf(screen).getNextStartedActivity().getStringExtra("game"));
        screen.getBinding().selectDigitButton.performClick();
        // The second entry of the digit choice opens the play screen titled Single Pana.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent play = shadowOf(screen).getNextStartedActivity();

        ScreenPlayStarlineGame player = Robolectric.buildActivity(ScreenPlayStarlineGame.class, play).setup().get();
        // The player screen is ready once its wallet shows the seeded 500.
        Wait.until(() -> "500".contentEquals(player.getBinding().walletText.getText()));
        assertEquals("Single Pana", text(player.getBinding().gameTitle));
        player.getBinding().digitInput.setText("128");
        // 9 is refused with the minimum toast; the same 128 is then added with 20 and submitted.
        player.getBinding().amountInput.setText("9");
        player.getBinding().addButton.performClick();
        assertEquals("Min Amount to bid is 10", ShadowToast.getTextOfLatestToast());
        player.getBinding().amountInput.setText("20");
        player.getBinding().addButton.performClick();
        player.getBinding().submitButton.performClick();
        Wait.until(() -> player.bidList.isEmpty());
        // 500 minus 20 gives 480 both on the server user and in the screen's wallet text.
        assertEquals(480, user.get("balance").getAsInt());
        assertEquals("480", text(player.getBinding().walletText));
    }

    @Test
    public void starlinePanaChoicesFollowTheGameType() {
        // Game types 1 to 4 give 10, 120, 90 and 10 choices; 120 equals the ways to pick three
        // different digits from ten, and 90 equals ten digits paired with each of the nine others.
        assertEquals(10, ScreenPlayStarlineGame.choices(1).size());
        assertEquals(120, ScreenPlayStarlineGame.choices(2).size());
        assertEquals(90, ScreenPlayStarlineGame.choices(3).size());
        assertEquals(10, ScreenPlayStarlineGame.choices(4).size());
        // Each set of digits appears once in one fixed order, so 190 is listed and 019 is not.
        assertTrue(ScreenPlayStarlineGame.choices(2).contains("190"));
        assertFalse(ScreenPlayStarlineGame.choices(2).contains("019"));
    }
}
