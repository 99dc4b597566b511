/*
 * Robolectric tests build each wallet, history, bank, profile and language activity, act on its
 * views, and check both what the screen shows and what GameServer wrote into the user's JSON
 * record. setUp seeds one user with a 5000 balance and saves that user's token and id in
 * PrefsHelper. History rows are added to that record before a screen is built. Replies come back
 * on GameServer's threads, so after a click the tests wait with Wait.until rather than assert at
 * once. Helpers read and type view text, build rows and dates, and open screens once their first
 * load is shown.
 */
package com.welveto.guru777.matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.matka.handlers.DateShiftAction;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welveto.guru777.R;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefsHelper;
import server.GameServer;
import testing.Wait;

/** Wallet, history, profile and language screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * Rebuilt before every test by setUp, together with a fresh user record.
     */
    private GameServer server;
    /**
     * The seeded user record. Tests add history rows to it before building a screen and read it
     * afterwards to see what a request changed, so they rely on GameServer updating this same
     * object held in server.users.
     */
    private JsonObject user;
    /**
     * The Robolectric application, used for prefs, the package manager, string resources and
     * system services.
     */
    private Application app;

    @Before
    public void setUp() {
        server = GameServer.start();
        app = RuntimeEnvironment.getApplication();
        user = new JsonObject();
        user.addProperty("user_id", "7");
        user.addProperty("unique_token", "tok-7");
        user.addProperty("balance", "5000");
        user.addProperty("user_name", "Ravi");
        user.addProperty("email", "ravi@mail.in");
        // Keyed by mobile number; the profile test expects this key back as the shown mobile
        // number.
        server.users.put("9800000001", user);
        // Stored with the same token and user id as the seeded record.
        PrefsHelper.putString(app, "UniqueToken", "tok-7");
        PrefsHelper.putString(app, "AppKey", "seed-app-key");
        PrefsHelper.putString(app, "userId", "7");
    }

    /**
     * Reads the text of a TextView found under either an activity or a plain view such as a
     * RecyclerView row; the cast fails if the id names a view that is not a TextView.
     */
    private static String text(Object parent, int id) {
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /**
     * Sets the text directly without key events, so the screen's checks on the field only run when
     * the test then clicks.
     */
    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /**
     * Returns today moved by offset days, formatted with English month names whatever the default
     * locale. Calendar.add rolls over month and year, so day(-1, ...) on the first of a month
     * gives the last day of the previous month.
     */
    private static String day(int offset, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(c.getTime());
    }

    /**
     * Appends a row to the array under key, creating the array on first use, so rows keep the
     * order in which a test adds them.
     */
    private void add(String key, JsonObject row) {
        if (!user.has(key)) {
            user.add(key, new JsonArray());
        }
        user.getAsJsonArray(key).add(row);
    }

    /**
     * Builds a JsonObject from alternating keys and values, all stored as strings: row("amount",
     * "500", "remark", "") gives {"amount":"500","remark":""}. An odd count throws
     * ArrayIndexOutOfBoundsException at the last key.
     */
    private static JsonObject row(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }

    /**
     * Takes the next started intent off the shadow's queue, so successive calls see successive
     * launches; it throws NullPointerException if nothing was started.
     */
    private String startedClass(Activity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Builds the add-fund screen and waits until its loaded data is in place: the UPI id, four
     * entries in itemList and the 5000 balance from setUp shown as ₹5000.
     */
    private ScreenWalletAddFund addFund() {
        ScreenWalletAddFund screen = Robolectric.buildActivity(ScreenWalletAddFund.class).setup().get();
        Wait.until(() -> "wallet@upi".equals(screen.upiPaymentId) && screen.itemList.size() == 4
                && "₹5000".equals(text(screen, R.id.tvBalance)));
        return screen;
    }

    /**
     * Google Pay with the 1000 preset is refused until a package that resolves upi VIEW intents
     * exists. After that, the returned query string is parsed, 5000 + 1000 = 6000 is credited, and
     * the receipt screen opens.
     */
    @Test
    public void addFundsHandsUpiIntentToChosenAppAndSubmitsSuccessFromQueryString() {
        ScreenWalletAddFund screen = addFund();
        screen.findViewById(R.id.actionView2).performClick();
        assertEquals("1000", text(screen, R.id.etAmount));
        screen.findViewById(R.id.boxGpay).performClick();
        assertEquals("1", screen.upiGpay);
        // With no matching app in the package manager, the submit only shows a toast.
        screen.findViewById(R.id.actionView5).performClick();
        assertEquals("Google Pay is not installed", ShadowToast.getTextOfLatestToast());

        ComponentName gpay = new ComponentName("com.google.android.apps.nbu.paisa.user", "com.gpay.Pay");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // Registering an activity with a VIEW filter on the upi scheme lets an intent aimed at
        // this package resolve, which the second submit needs.
        pm.addActivityIfNotPresent(gpay);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upi");
        pm.addIntentFilterForActivity(gpay, filter);
        screen.findViewById(R.id.actionView5).performClick();
        // The intent is pinned to the Google Pay package and carries the payee and amount as the
        // pa and am query parameters.
        Intent upi = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(gpay.getPackageName(), upi.getPackage());
        assertEquals("wallet@upi", upi.getData().getQueryParameter("pa"));
        assertEquals("1000", upi.getData().getQueryParameter("am"));

        // The result data is a bare query string, not an extra, and txnId and Status have to be
        // read from it.
        shadowOf(screen).receiveResult(upi, Activity.RESULT_OK, new Intent().setData(Uri.parse("txnId=T1&Status=SUCCESS&txnRef=R1")));
        Wait.until(() -> "6000".equals(GameServer.text(user, "balance")));
        Intent[] receipt = new Intent[1];
        // The one-element array lets the lambda keep the intent it pulled. Each
        // getNextStartedActivity call removes an intent, so intents without a component are
        // dropped and polling continues.
        Wait.until(() -> (receipt[0] = shadowOf(screen).getNextStartedActivity()) != null && receipt[0].getComponent() != null);
        assertEquals(ScreenWalletPaymentReceipt.class.getName(), receipt[0].getComponent().getClassName());
        assertTrue(receipt[0].getStringExtra("game").endsWith("api/payment_receipt.php?txn_id=T1"));
    }

    /**
     * With ₹500 and no app chosen, the app check fails. Then ₹50 with PhonePe falls outside the
     * 100 to 50000 range. After that, results go straight to onActivityResult with the screen's
     * request code, so no UPI app has to be installed.
     */
    @Test
    public void addFundsChecksAmountAndAppAndReportsCancelFailureOrExtrasStatus() {
        ScreenWalletAddFund screen = addFund();
        type(screen, R.id.etAmount, "500");
        screen.findViewById(R.id.actionView5).performClick();
        assertEquals("Select a UPI app", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.etAmount, "50");
        screen.findViewById(R.id.boxPhonePe).performClick();
        screen.findViewById(R.id.actionView5).performClick();
        assertEquals("Enter an amount from ₹100 to ₹50000", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.etAmount, "500");

        // Cancelled with null data only shows a toast, and the balance stays at 5000.
        screen.onActivityResult(screen.upiRequestCode, Activity.RESULT_CANCELED, null);
        assertEquals("Payment cancelled by user", ShadowToast.getTextOfLatestToast());
        // RESULT_OK alone is not enough; Status FAILURE in the extras is still reported as a
        // failure.
        screen.onActivityResult(screen.upiRequestCode, Activity.RESULT_OK, new Intent().putExtra("Status", "FAILURE"));
        assertEquals("Payment failed or cancelled", ShadowToast.getTextOfLatestToast());
        // Status and txnId as extras credit 5000 + 500 = 5500, and the txnId ends up in the note
        // of the first transaction record.
        screen.onActivityResult(screen.upiRequestCode, Activity.RESULT_OK, new Intent().putExtra("Status", "SUCCESS").putExtra("txnId", "T2"));
        Wait.until(() -> "5500".equals(GameServer.text(user, "balance")));
        assertEquals("Added by UPI (T2)", GameServer.text(user.getAsJsonArray("transactions").get(0).getAsJsonObject(), "transaction_note"));
        type(screen, R.id.etAmount, "500");
        // Here the status sits inside a query string under the response extra; another 500 gives
        // 5500 + 500 = 6000.
        screen.onActivityResult(screen.upiRequestCode, Activity.RESULT_OK, new Intent().putExtra("response", "txnId=T3&responseCode=00&Status=SUCCESS&txnRef=R3"));
        Wait.until(() -> "6000".equals(GameServer.text(user, "balance")));
    }

    /**
     * A stored paytm_number shows LINKED and a missing google_pay_number shows ADD NOW, each in
     * its own colour. While one number dialog is open, another click opens none. A 5-digit number
     * gets a field error, and a 10-digit number is saved to the record.
     */
    @Test
    public void walletNumbersShowLinkStateAndOneDialogAtATimeSavesANumber() {
        // Set before the screen is built so that its first load already sees it.
        user.addProperty("paytm_number", "9800000002");
        ScreenWalletManage screen = Robolectric.buildActivity(ScreenWalletManage.class).setup().get();
        TextView paytm = screen.findViewById(R.id.tvPaytmStatus);
        TextView gpay = screen.findViewById(R.id.tvGooglePayStatus);
        Wait.until(() -> "LINKED".equals(paytm.getText().toString()));
        assertEquals(-11751600, paytm.getCurrentTextColor());
        assertEquals("ADD NOW", gpay.getText().toString());
        assertEquals(-65451, gpay.getCurrentTextColor());

        screen.findViewById(R.id.actionView2).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The same dialog instance afterwards means the second click did not open a new one.
        screen.findViewById(R.id.actionView1).performClick();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());

        EditText number = dialog.findViewById(R.id.etUpiNo);
        number.setText("12345");
        dialog.findViewById(R.id.btnUpiSubmit).performClick();
        assertNotNull(number.getError());
        number.setText("9800000003");
        dialog.findViewById(R.id.btnUpiSubmit).performClick();
        // clickEnabled must be true again after the save, and the dialog is expected to be closed
        // by then.
        Wait.until(() -> "LINKED".equals(gpay.getText().toString()) && screen.clickEnabled);
        assertEquals("9800000003", GameServer.text(user, "google_pay_number"));
        assertFalse(dialog.isShowing());
    }

    /**
     * Builds the withdraw screen and waits until both the balance and the limits text, ₹1000 to
     * ₹20000, are shown.
     */
    private ScreenWalletWithdrawFund withdraw() {
        ScreenWalletWithdrawFund screen = Robolectric.buildActivity(ScreenWalletWithdrawFund.class).setup().get();
        Wait.until(() -> "₹5000".equals(text(screen, R.id.balanceText)) && "Min ₹1000 - Max ₹20000".equals(text(screen, R.id.limitText)));
        return screen;
    }

    /**
     * With Google Pay linked, the link button is hidden. 500 is below the 1000 minimum, and 6000
     * is within the limit but above the 5000 balance. 1500 passes, leaving 5000 - 1500 = 3500 and
     * a withdrawals record with payment_method 3 and request_status 0.
     */
    @Test
    public void withdrawSendsRequestWithinLimitsAndBalanceAndRefusesOthers() {
        user.addProperty("google_pay_number", "9800000003");
        ScreenWalletWithdrawFund screen = withdraw();
        assertEquals("Google Pay: 9800000003", text(screen, R.id.accountText));
        assertEquals(View.GONE, screen.findViewById(R.id.linkButton).getVisibility());
        type(screen, R.id.amountInput, "500");
        screen.findViewById(R.id.withdrawButton).performClick();
        assertEquals("Enter an amount from ₹1000 to ₹20000", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.amountInput, "6000");
        screen.findViewById(R.id.withdrawButton).performClick();
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.amountInput, "1500");
        screen.findViewById(R.id.withdrawButton).performClick();
        Wait.until(() -> "₹3500".equals(text(screen, R.id.balanceText)));
        JsonObject request = user.getAsJsonArray("withdrawals").get(0).getAsJsonObject();
        assertEquals("3", GameServer.text(request, "payment_method"));
        assertEquals("0", GameServer.text(request, "request_status"));

        // History opens Transaction with location withdraw, the same extra the withdraw-rows test
        // uses.
        screen.findViewById(R.id.historyButton).performClick();
        Intent history = shadowOf(screen).getNextStartedActivity();
        assertEquals(Transaction.class.getName(), history.getComponent().getClassName());
        assertEquals("withdraw", history.getStringExtra("location"));
    }

    @Test
    public void withdrawWithoutNumberOffersLinkAndLiveFeedScrolls() {
        // With no number in the record, the account text reads Not Linked and a withdraw gives a
        // toast instead of a request.
        ScreenWalletWithdrawFund screen = withdraw();
        assertEquals("Wallet number (Not Linked)", text(screen, R.id.accountText));
        type(screen, R.id.amountInput, "1500");
        screen.findViewById(R.id.withdrawButton).performClick();
        assertEquals("Link a wallet number first", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.linkButton).performClick();
        assertEquals(ScreenWalletManage.class.getName(), startedClass(screen));

        // Advancing the main looper clock by 3 s moves the live feed: it then starts at
        // allLiveItems index 2 and shows five rows, so row 4 holds item 2 + 4 = 6.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertSame(screen.allLiveItems.get(2), screen.visibleLiveItems.get(0));
        RecyclerView feed = screen.findViewById(R.id.liveRecycler);
        assertEquals(5, feed.getChildCount());
        assertEquals(screen.allLiveItems.get(6).name, text(feed.getChildAt(4), R.id.nameText));
    }

    /**
     * The page URL comes from the game extra. The loading dialog shown at start closes only when
     * the WebViewClient reports onPageFinished, which the test calls by hand.
     */
    @Test
    public void receiptLoadsUrlUnderGameAndClosesLoadingWhenFinished() {
        String url = app.getString(R.string.api_base_url) + "payment_receipt.php?txn_id=T1";
        Intent intent = new Intent(app, ScreenWalletPaymentReceipt.class).putExtra("game", url);
        ScreenWalletPaymentReceipt screen = Robolectric.buildActivity(ScreenWalletPaymentReceipt.class, intent).setup().get();
        WebView web = screen.binding.webView;
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(loading.isShowing());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertFalse(loading.isShowing());
    }

    /**
     * Opens Transaction with an optional location extra, null for the default list, and waits
     * until the list shows exactly that many rows; with 0 the wait would pass before any load.
     */
    private Transaction transactions(String location, int rows) {
        Intent intent = new Intent(app, Transaction.class).putExtra("location", location);
        Transaction screen = Robolectric.buildActivity(Transaction.class, intent).setup().get();
        Wait.until(() -> screen.binding.recyclerView.getChildCount() == rows);
        return screen;
    }

    /**
     * At first only today's rows are listed, last added on top, so the credit added first sits at
     * position 2. Today's rows carry a time, but yesterday's row has only a date.
     */
    @Test
    public void transactionsOfTheDayLoadAndFiltersTabsAndDaysNarrowThem() {
        String today = day(0, "dd MMM yyyy hh:mm a");
        add("transactions", row("transaction_note", "Added by UPI", "amount", "500", "insert_date", today, "wallet_balance", "5500", "transaction_type", "1"));
        add("transactions", row("transaction_note", "Bid", "amount", "200", "insert_date", today, "wallet_balance", "5300", "transaction_type", "2"));
        add("transactions", row("transaction_note", "Win", "amount", "90", "insert_date", today, "wallet_balance", "5390", "transaction_type", "3"));
        add("transactions", row("transaction_note", "Old", "amount", "10", "insert_date", day(-1, "dd MMM yyyy"), "wallet_balance", "5000", "transaction_type", "2"));
        Transaction screen = transactions(null, 3);
        assertEquals(3, screen.allTransactions.size());
        View credit = screen.binding.recyclerView.getChildAt(2);
        assertEquals("+ ₹500", text(credit, R.id.amountText));
        assertEquals("Added to your wallet", text(credit, R.id.statusText));
        assertEquals("Bal: ₹5500", text(credit, R.id.balanceText));

        // The second tab keeps 2 of the 3 rows, and the third tab puts the 200 debit first.
        screen.binding.secondFilterTab.performClick();
        assertEquals(2, screen.filteredItems.size());
        screen.binding.thirdFilterTab.performClick();
        View debit = screen.binding.recyclerView.getChildAt(0);
        assertEquals("- ₹200", text(debit, R.id.amountText));
        assertEquals(0xFFD6231C, ((TextView) debit.findViewById(R.id.amountText)).getCurrentTextColor());
        assertEquals("Deducted from your wallet", text(debit, R.id.statusText));

        // Moving back a day updates the date text at once and reloads, leaving only the Old row.
        screen.binding.prevDateButton.performClick();
        assertEquals(day(-1, "dd MMM yyyy"), screen.binding.dateText.getText().toString());
        Wait.until(() -> screen.allTransactions.size() == 1);
        assertEquals("Old", screen.filteredItems.get(0).title);
        // After two steps forward from yesterday, the list must be empty and the empty view shown.
        screen.binding.nextDateButton.performClick();
        screen.binding.nextDateButton.performClick();
        Wait.until(() -> screen.allTransactions.isEmpty() && screen.binding.emptyView.getVisibility() == View.VISIBLE);

        // The addpoint location keeps only the UPI credit out of today's three rows.
        Transaction added = transactions("addpoint", 1);
        assertEquals("Added by UPI", added.allTransactions.get(0).title);

        // Opened offline, the screen still reloads on a pull once the network is back.
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        // Kept so that the network can be restored after create.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        // Only create() runs, so onCreate sees no network; the network is back before the pull.
        Transaction offline = Robolectric.buildActivity(Transaction.class).create().get();
        shadowOf(network).setActiveNetworkInfo(online);
        // A down at y 0 and then an up at y 1000 on the SwipeRefreshLayout, with no move events
        // between them.
        offline.binding.swipeRefresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        offline.binding.swipeRefresh.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 1000, 0));
        Wait.until(() -> offline.allTransactions.size() == 3);
    }

    /**
     * Rows are shown last added first. Status 0, 1 and 2 read Pending, Rejected and Approved, and
     * method 2, 3 and 4 read Paytm, Google Pay and PhonePe. An empty remark hides its view, a
     * rejected row's remark is prefixed with Remark:, and tapping a row shows a toast with its
     * number, amount and status.
     */
    @Test
    public void withdrawRowsShowStatusMethodRemarkAndColours() {
        String today = day(0, "dd MMM yyyy hh:mm a");
        add("withdrawals", row("request_number", "WR1", "amount", "1000", "insert_date", today, "request_status", "0", "payment_method", "2", "remark", ""));
        add("withdrawals", row("request_number", "WR2", "amount", "2000", "insert_date", today, "request_status", "1", "payment_method", "3", "remark", "Wrong number"));
        add("withdrawals", row("request_number", "WR3", "amount", "3000", "insert_date", today, "request_status", "2", "payment_method", "4", "remark", ""));
        Transaction screen = transactions("withdraw", 3);
        View approved = screen.binding.recyclerView.getChildAt(0);
        View rejected = screen.binding.recyclerView.getChildAt(1);
        View pending = screen.binding.recyclerView.getChildAt(2);
        assertEquals("Pending", text(pending, R.id.statusText));
        assertEquals(screen.getColor(R.color.red_back), ((TextView) pending.findViewById(R.id.statusText)).getCurrentTextColor());
        assertEquals("Paytm", text(pending, R.id.methodText));
        assertEquals(View.GONE, pending.findViewById(R.id.remarkText).getVisibility());
        assertEquals("Rejected", text(rejected, R.id.statusText));
        assertEquals(screen.getColor(R.color.red), ((TextView) rejected.findViewById(R.id.amountText)).getCurrentTextColor());
        assertEquals("Google Pay", text(rejected, R.id.methodText));
        assertEquals("Remark:Wrong number", text(rejected, R.id.remarkText));
        assertEquals("Approved", text(approved, R.id.statusText));
        assertEquals("PhonePe", text(approved, R.id.methodText));
        assertEquals("₹3000", text(approved, R.id.amountText));
        pending.performClick();
        assertEquals("WR1: ₹1000 Pending", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Rows use dd-MM-yyyy dates, and the mainGame location keeps the galidesawar row out. The
     * next-day button cannot go past today, and two steps back reach an empty day. Tomorrow as an
     * end date is refused, while today widens the range to both mainGame rows.
     */
    @Test
    public void winHistoryLoadsByLocationMovesByDayAndRefusesTheFuture() {
        add("wins", row("game", "mainGame", "date", day(0, "dd-MM-yyyy"), "note", "Jodi 45", "amount", "950", "number", "TX1"));
        add("wins", row("game", "mainGame", "date", day(-1, "dd-MM-yyyy"), "note", "Single 4", "amount", "95", "number", "TX2"));
        add("wins", row("game", "galidesawar", "date", day(0, "dd-MM-yyyy"), "note", "Left 7", "amount", "90", "number", "TX3"));
        Intent intent = new Intent(app, ScreenWinHistory.class).putExtra("location", "mainGame");
        ScreenWinHistory screen = Robolectric.buildActivity(ScreenWinHistory.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.historyRecycler);
        Wait.until(() -> list.getChildCount() == 1);
        assertEquals("Jodi 45", text(list.getChildAt(0), R.id.titleText));
        assertEquals("₹950", text(list.getChildAt(0), R.id.amountText));
        assertEquals("TX1", text(list.getChildAt(0), R.id.detailText));

        String todayText = text(screen, R.id.dateFromText);
        // From today, a step forward must leave the date unchanged.
        screen.findViewById(R.id.nextDayButton).performClick();
        assertEquals(todayText, text(screen, R.id.dateFromText));
        screen.findViewById(R.id.previousDayButton).performClick();
        Wait.until(() -> list.getChildCount() == 1 && "Single 4".equals(text(list.getChildAt(0), R.id.titleText)));
        // Two days back has no rows, so the no-data view shows.
        screen.findViewById(R.id.previousDayButton).performClick();
        Wait.until(() -> screen.findViewById(R.id.noDataView).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getChildCount());

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // DateShiftAction with 1 sets the end of the range, as dateToText shows below; the dialog
        // argument is passed as null.
        new DateShiftAction(screen, 1).onDateSet(null, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        assertEquals("A future date can't be chosen", ShadowToast.getTextOfLatestToast());
        // Ending the range today, with the start still two days back, takes in both today's and
        // yesterday's mainGame wins.
        new DateShiftAction(screen, 1).onDateSet(null, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        Wait.until(() -> list.getChildCount() == 2);
        assertEquals(todayText, text(screen, R.id.dateToText));
    }

    /**
     * The Gali Desawar screen passes galidesawar as the location, and that location lists only the
     * galidesawar win of the day.
     */
    @Test
    public void galiDesawarScreenOpensItsWinHistoryWithTheGaliWinsOfTheDay() {
        add("wins", row("game", "galidesawar", "date", day(0, "dd-MM-yyyy"), "note", "Left 7", "amount", "90", "number", "TX3"));
        add("wins", row("game", "mainGame", "date", day(0, "dd-MM-yyyy"), "note", "Jodi 45", "amount", "950", "number", "TX1"));
        ScreenGaliDesawarManage gali = Robolectric.buildActivity(ScreenGaliDesawarManage.class).setup().get();
        gali.findViewById(R.id.winHistoryButton).performClick();
        Intent intent = shadowOf(gali).getNextStartedActivity();
        assertEquals(ScreenWinHistory.class.getName(), intent.getComponent().getClassName());
        assertEquals("galidesawar", intent.getStringExtra("location"));
        ScreenWinHistory screen = Robolectric.buildActivity(ScreenWinHistory.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.historyRecycler);
        Wait.until(() -> list.getChildCount() == 1);
        assertEquals("Left 7", text(list.getChildAt(0), R.id.titleText));
        assertEquals("TX3", text(list.getChildAt(0), R.id.detailText));
    }

    /**
     * The form is saved as a bank object on the record, and a new BankDetails instance loads it
     * back into the fields.
     */
    @Test
    public void bankDetailsSaveTheFormAndLoadItBack() {
        BankDetails screen = Robolectric.buildActivity(BankDetails.class).setup().get();
        type(screen, R.id.bankName, "SBI");
        type(screen, R.id.branchAddress, "MG Road");
        type(screen, R.id.accHolderName, "Ravi");
        type(screen, R.id.accNumber, "123456789");
        type(screen, R.id.ifscCode, "SBIN0001");
        screen.findViewById(R.id.saveButton).performClick();
        Wait.until(() -> "Bank details saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("123456789", GameServer.text(user.getAsJsonObject("bank"), "acc_number"));

        BankDetails again = Robolectric.buildActivity(BankDetails.class).setup().get();
        Wait.until(() -> "SBIN0001".equals(text(again, R.id.ifscCode)));
        assertEquals("MG Road", text(again, R.id.branchAddress));
    }

    /**
     * Fields start disabled, edit enables them, and save sends trimmed values and disables them
     * again. The two buttons open their screens, and the notification switch writes notify_enabled
     * in app_pref and adds or removes the all topic.
     */
    @Test
    public void profileShowsDetailsEditsAndSavesTrimmedOpensScreensAndTogglesNotifications() {
        user.add("bank", row("bank_name", "SBI", "acc_number", "123456789", "ifsc_code", "SBIN0001"));
        ScreenUserProfile screen = Robolectric.buildActivity(ScreenUserProfile.class).setup().get();
        Wait.until(() -> "Ravi".equals(text(screen, R.id.userNameInput)) && "SBI".equals(text(screen, R.id.bankNameText)));
        assertEquals("9800000001", text(screen, R.id.mobileText));
        assertEquals("123456789", text(screen, R.id.accountNumberText));
        assertFalse(screen.binding.userNameInput.isEnabled());

        screen.binding.editButton.performClick();
        assertTrue(screen.binding.emailInput.isEnabled());
        type(screen, R.id.userNameInput, "  Ravi Kumar ");
        type(screen, R.id.emailInput, " rk@mail.in ");
        screen.binding.saveButton.performClick();
        Wait.until(() -> !screen.binding.userNameInput.isEnabled());
        assertEquals("Ravi Kumar", GameServer.text(user, "user_name"));
        assertEquals("rk@mail.in", GameServer.text(user, "email"));

        screen.binding.changePasswordButton.performClick();
        assertEquals(ScreenForgotPassword.class.getName(), startedClass(screen));
        screen.binding.changeWalletButton.performClick();
        assertEquals(ScreenWalletManage.class.getName(), startedClass(screen));

        screen.binding.notificationSwitch.setChecked(false);
        // The default is true, so only a stored false passes.
        assertFalse(app.getSharedPreferences("app_pref", Context.MODE_PRIVATE).getBoolean("notify_enabled", true));
        assertFalse(FirebaseMessaging.getInstance().topics().contains("all"));
        screen.binding.notificationSwitch.setChecked(true);
        assertTrue(FirebaseMessaging.getInstance().topics().contains("all"));
    }

    /**
     * The stored hi marks Hindi and keeps Continue disabled. Picking Marathi moves the mark and
     * enables Continue, which stores mr and finishes the screen.
     */
    @Test
    public void languageMarksStoredChoiceAndContinueStoresTheNewOne() {
        PrefsHelper.putString(app, "Locale.Helper.Selected.Language", "hi");
        Screenlanguage screen = Robolectric.buildActivity(Screenlanguage.class).setup().get();
        assertEquals(View.VISIBLE, screen.binding.hindiCheck.getVisibility());
        assertEquals(View.GONE, screen.binding.englishCheck.getVisibility());
        assertFalse(screen.binding.continueButton.isEnabled());
        screen.binding.marathiBox.performClick();
        assertEquals(View.VISIBLE, screen.binding.marathiCheck.getVisibility());
        assertEquals(View.GONE, screen.binding.hindiCheck.getVisibility());
        assertTrue(screen.binding.continueButton.isEnabled());
        screen.binding.continueButton.performClick();
        assertEquals("mr", PrefsHelper.getString(app, "Locale.Helper.Selected.Language"));
        assertTrue(screen.isFinishing());
    }
}
