/*
 * Home screen activity that sets up the main menu, animates its buttons and tiles, loads the
 * stored app key, token and user details, and asks the server for the wallet and user balances.
 * Every view field is a LazyView pairing this activity with a factory and an index, and onCreate
 * reads them through getValue only after setContentView. Server replies go to HomeApiCallback,
 * HomeRefreshListener and ResultListener objects, most of which receive this activity. The static
 * helpers showBalance and applyAppStatus take the activity as an argument and work on its public
 * fields, such as the status strings and the two one-shot flags. onResume asks for the wallet
 * balance again each time the screen comes back to the foreground while a network is available.
 */
package com.welveto.guru777.matka;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.matka.handlers.BackCallback;
import androidx.activity.OnBackPressedDispatcher;

import com.google.firebase.messaging.FirebaseMessaging;
import com.welveto.guru777.R;

import app.matka.handlers.BackPressAction;
import client.ApiClientProvider;

import base.Screen;

import checks.Checks;


import java.util.ArrayList;

import lazy.LazyView;

import prefs.PrefsHelper;

import app.api.ApiService;
import app.api.ResultListener;

import app.matka.handlers.HomeApiCallback;
import app.matka.handlers.HomeClickListener;
import app.matka.handlers.HomeLazyFactory;
import app.matka.handlers.HomeLazyFactoryTwo;
import app.matka.handlers.HomeRefreshListener;
import app.matka.handlers.RefreshRunnable;


import app.adapter.HomeBinding;

import retrofit2.Call;

import progress.ProgressDialogHolder;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import androidx.activity.EdgeToEdge;

import com.google.gson.JsonObject;

import utils.NetworkUtils;

/**
 * Because the view fields are public and final, outside handlers and the static helpers below can
 * reach this activity's views directly.
 */
public final class ScreenHome extends Screen {

    public static final int DEFAULT_VALUE = 0;

    public HomeBinding binding;

    /**
     * onCreate shows this with a rupee sign right after starting the balance requests, so on first
     * creation the text reads the int default of 0.
     */
    public int balance;

    public String statusMessage;

    public ApiService apiService;

    /**
     * Final, so the same list object lives as long as the activity.
     */
    public final ArrayList items = new ArrayList<>();

    /**
     * Read from the AppKey preference in onCreate and sent as app_key in both balance requests.
     */
    public String appKey = "";

    /**
     * Read from the UniqueToken preference in onCreate and sent as unique_token in both balance
     * requests.
     */
    public String appSession = "";

    public String lastValue = "";

    public String lastBalance = "";

    /**
     * In applyAppStatus the value "0" hides the about-us, credit and FAQ views. Any other value
     * shows them, including the empty starting value.
     */
    public String featureStatus = "";

    /**
     * The value "1" makes applyAppStatus open the maintenance screen, but only while
     * maintenanceShown is still true.
     */
    public String maintenanceStatus = "";

    /**
     * Passed to the maintenance screen as the "msg" extra.
     */
    public String maintenanceMessage = "";

    public String extraInfo = "";

    /**
     * The value "0" makes applyAppStatus clear the stored user preferences and return to
     * CheckUser, but only while logoutHandled is true.
     */
    public String accountStatus = "";

    /**
     * Starts true and becomes false the first time the maintenance redirect runs, so that redirect
     * fires at most once per activity instance.
     */
    public boolean maintenanceShown = true;

    /**
     * Starts true and becomes false on the first forced logout, so applyAppStatus clears
     * preferences at most once per instance.
     */
    public boolean logoutHandled = true;

    /**
     * The same index appears in both factory classes for different fields, for example 16 for
     * userName and favouriteLayout. An index only has meaning together with its factory class.
     */
    public final LazyView userName;
    public final LazyView userMobile;
    public final LazyView headerView;
    public final LazyView privacyPolicyLayout;
    public final LazyView homeLayout;
    public final LazyView passbookLayout;
    public final LazyView walletItemLayout;
    public final LazyView notificationFrame;
    public final LazyView refFriendFrame;
    public final LazyView withdrawLayout;
    public final LazyView sideMenuLayout;
    public final LazyView favouriteLayout;
    public final LazyView numberPanaLayout;
    public final LazyView handicapLayout;
    public final LazyView addPointsLayout;
    public final LazyView starlineLayout;
    public final LazyView recyclerView;
    public final LazyView walletLayout;
    public final LazyView mikeLayout;
    public final LazyView noticeLayout;
    public final LazyView ll1;
    public final LazyView ll3;
    public final LazyView telegramLayout;
    public final LazyView whatsappLayout;
    public final LazyView ll10;
    public final LazyView blinkButton;
    public final LazyView balanceText;
    public final LazyView menuButton;
    public final LazyView bannerView;
    public final LazyView footerView;
    public final LazyView creditLayout;
    public final LazyView ll5;
    public final LazyView referralLayout;
    public final LazyView ll2;
    public final LazyView aboutUsFrame;
    public final LazyView faqFrame;
    public final LazyView swipeRefresh;
    public final LazyView tv2;
    public final LazyView tv0;
    public final LazyView tv3;
    public final LazyView shineView;
    public final LazyView refreshIcon;
    public final LazyView drawerLayout;

    /**
     * Runs before onCreate. It only pairs each field with a factory and index. Every getValue call
     * in onCreate comes after setContentView.
     */
    public ScreenHome() {
        new ArrayList<>();
        userName = new LazyView(new HomeLazyFactoryTwo(this, 16));
        userMobile = new LazyView(new HomeLazyFactoryTwo(this, 15));
        headerView = new LazyView(new HomeLazyFactoryTwo(this, 14));
        privacyPolicyLayout = new LazyView(new HomeLazyFactoryTwo(this, 5));
        homeLayout = new LazyView(new HomeLazyFactory(this, 22));
        passbookLayout = new LazyView(new HomeLazyFactory(this, 13));
        walletItemLayout = new LazyView(new HomeLazyFactory(this, 14));
        notificationFrame = new LazyView(new HomeLazyFactory(this, 12));
        refFriendFrame = new LazyView(new HomeLazyFactory(this, 28));
        withdrawLayout = new LazyView(new HomeLazyFactory(this, 25));
        sideMenuLayout = new LazyView(new HomeLazyFactory(this, 3));
        favouriteLayout = new LazyView(new HomeLazyFactory(this, 16));
        numberPanaLayout = new LazyView(new HomeLazyFactory(this, 17));
        handicapLayout = new LazyView(new HomeLazyFactory(this, 26));
        addPointsLayout = new LazyView(new HomeLazyFactory(this, 5));
        starlineLayout = new LazyView(new HomeLazyFactory(this, 29));
        recyclerView = new LazyView(new HomeLazyFactoryTwo(this, 8));
        walletLayout = new LazyView(new HomeLazyFactory(this, 11));
        mikeLayout = new LazyView(new HomeLazyFactoryTwo(this, 0));
        noticeLayout = new LazyView(new HomeLazyFactoryTwo(this, 2));
        ll1 = new LazyView(new HomeLazyFactoryTwo(this, 1));
        ll3 = new LazyView(new HomeLazyFactoryTwo(this, 4));
        telegramLayout = new LazyView(new HomeLazyFactoryTwo(this, 3));
        whatsappLayout = new LazyView(new HomeLazyFactory(this, 21));
        ll10 = new LazyView(new HomeLazyFactory(this, 27));
        blinkButton = new LazyView(new HomeLazyFactory(this, 1));
        balanceText = new LazyView(new HomeLazyFactoryTwo(this, 7));
        menuButton = new LazyView(new HomeLazyFactory(this, 4));
        bannerView = new LazyView(new HomeLazyFactory(this, 8));
        footerView = new LazyView(new HomeLazyFactory(this, 2));
        creditLayout = new LazyView(new HomeLazyFactory(this, 20));
        ll5 = new LazyView(new HomeLazyFactoryTwo(this, 6));
        referralLayout = new LazyView(new HomeLazyFactoryTwo(this, 17));
        ll2 = new LazyView(new HomeLazyFactory(this, 18));
        aboutUsFrame = new LazyView(new HomeLazyFactory(this, 23));
        faqFrame = new LazyView(new HomeLazyFactory(this, 15));
        swipeRefresh = new LazyView(new HomeLazyFactoryTwo(this, 13));
        tv2 = new LazyView(new HomeLazyFactoryTwo(this, 9));
        tv0 = new LazyView(new HomeLazyFactoryTwo(this, 10));
        tv3 = new LazyView(new HomeLazyFactoryTwo(this, 11));
        shineView = new LazyView(new HomeLazyFactoryTwo(this, 12));
        refreshIcon = new LazyView(new HomeLazyFactory(this, 19));
        drawerLayout = new LazyView(new HomeLazyFactory(this, 24));
    }

    // Endless gentle up-and-down float
    public static void bounceView(View view) {
        // The five values are spread evenly over the animation fraction. One cycle moves the view
        // up 4 px, back to rest, down 4 px and back again. The interpolator eases the whole 4200
        // ms cycle, so it moves slowest near its start and end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y,
                new float[]{0.0F, -4.0F, 0.0F, 4.0F, 0.0F});
        animator.setDuration(4200L);
        // An ObjectAnimator start delay applies only before the first cycle, not before each
        // repeat.
        animator.setStartDelay(200L);
        // With INFINITE repeats the float never stops on its own. It runs until the animator is
        // cancelled or the view goes away.
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    // Shows the amount and shrinks the text for longer amounts
    public static final void showBalance(ScreenHome home, String amount) {
        // amount must be non-null. A null would print as "₹null" and then throw
        // NullPointerException at the length check.
        home.getBalanceText().setText("\u20b9" + amount);
        TextView view;
        float size;
        // Length counts every character, including separators. "123456" stays at 14 sp, "1234567"
        // gets 12 sp, and "1,00,000.50" (11 characters) gets 10 sp.
        if (amount.length() <= 6) {
            view = home.getBalanceText();
            size = 14.0F;
        } else {
            int length = amount.length();
            view = home.getBalanceText();
            size = length <= 8 ? 12.0F : 10.0F;
        }
        // TextView.setTextSize(float) takes scaled pixels, so the sizes follow the user's font
        // scale.
        view.setTextSize(size);
    }

    // Applies the status flags loaded from the server; maintenance and logout run only once
    public static final void applyAppStatus(ScreenHome home) {
        // An exact string comparison, so "0" hides the views while " 0" or the empty string leaves
        // them visible.
        boolean hidden = Checks.areEqual(home.featureStatus, "0");
        LazyView aboutUs = home.aboutUsFrame;
        if (hidden) {
            ((FrameLayout) aboutUs.getValue()).setVisibility(View.GONE);
            ((LinearLayout) home.creditLayout.getValue()).setVisibility(View.GONE);
            ((FrameLayout) home.faqFrame.getValue()).setVisibility(View.GONE);
        } else {
            ((FrameLayout) aboutUs.getValue()).setVisibility(View.VISIBLE);
            ((LinearLayout) home.creditLayout.getValue()).setVisibility(View.VISIBLE);
            ((FrameLayout) home.faqFrame.getValue()).setVisibility(View.VISIBLE);
        }
        if (Checks.areEqual(home.maintenanceStatus, "1") && home.maintenanceShown) {
            home.maintenanceShown = false;
            Intent intent = new Intent(home, ScreenAppMaintance.class);
            intent.putExtra("msg", home.maintenanceMessage);
            home.startActivity(intent);
            // finishAffinity ends this activity and the ones below it in the same affinity, but it
            // does not return from this method. The account check below still runs in the same
            // call.
            home.finishAffinity();
        }
        if (Checks.areEqual(home.accountStatus, "0") && home.logoutHandled) {
            home.logoutHandled = false;
            // Mode 0 is MODE_PRIVATE. apply() writes the cleared file in the background, and the
            // CheckUser launch does not wait for it.
            SharedPreferences.Editor editor = home.getSharedPreferences("UserPref", 0).edit();
            editor.clear();
            editor.apply();
            home.startActivity(new Intent(home, CheckUser.class));
            home.finishAffinity();
        }
        try {
            // Looks up this package's own info with no flags. A NameNotFoundException is printed
            // and the method then ends normally.
            home.getPackageManager().getPackageInfo(home.getPackageName(), 0).versionName.getClass();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge is enabled before the layout is set, so the content is laid out under the
        // system bars from the start.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_screen_home);
        int sdk = Build.VERSION.SDK_INT;
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request. The request code is 1.
        if (sdk >= 33) {
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
        }

        // These five buttons are found by id rather than through LazyView, and each one gets its
        // own endless float from bounceView.
        View btnWithdraw = findViewById(R.id.llWithdraw);
        View btnAddPoints = findViewById(R.id.llAddPoints);
        View btnStarline = findViewById(R.id.llStarline);
        View btnDesawar = findViewById(R.id.llDesawar);
        View btnHome = findViewById(R.id.btnHome);

        Checks.checkNotNull(btnWithdraw);
        bounceView(btnWithdraw);

        Checks.checkNotNull(btnAddPoints);
        bounceView(btnAddPoints);

        Checks.checkNotNull(btnStarline);
        bounceView(btnStarline);

        Checks.checkNotNull(btnDesawar);
        bounceView(btnDesawar);

        Checks.checkNotNull(btnHome);
        bounceView(btnHome);
        OnBackPressedDispatcher backDispatcher = getOnBackPressedDispatcher();
        Checks.checkNotNullValue(backDispatcher, "<get-onBackPressedDispatcher>(...)");
        BackPressAction backPressAction = new BackPressAction(1, this);
        // The callback is registered with this activity as its lifecycle owner, so the dispatcher
        // drops it when the activity is destroyed.
        backDispatcher.addCallback(this, new BackCallback(true, backPressAction));

        HomeRefreshListener versionListener = new HomeRefreshListener(this);
        ResultListener versionErrorListener = new ResultListener(4);
        // A Volley GET for version.json under the base URL from resources. HomeRefreshListener
        // gets the parsed JSON reply and ResultListener index 4 gets errors.
        JsonObjectRequest versionRequest = new JsonObjectRequest(Request.Method.GET, getString(R.string.api_base_url) + "upload/version.json", versionListener, versionErrorListener);
        ProgressDialogHolder.getRequestQueue(this).add(versionRequest);

        // Posting the RefreshRunnable to the swipe layout defers it until after onCreate has
        // returned and the view queue runs.
        if (getIntent().getBooleanExtra("refresh_data", false)) {
            getSwipeRefresh().post(new RefreshRunnable(this, 0));
        }

        Checks.checkNotNullValue(getApplicationInfo().packageName, "packageName");
        // String.valueOf turns a null result into the text "null", not an empty string, and that
        // text would then be sent as app_key.
        appKey = String.valueOf(PrefsHelper.get(this, "AppKey"));
        PrefsHelper.get(this, "UniqueToken");
        this.appSession = String.valueOf(PrefsHelper.getString(this, "UniqueToken"));
        String str2 = PrefsHelper.getString(this, "userName");
        // A missing name falls back to "Guest" and a missing mobile to an empty string, so the
        // header never shows null.
        if (str2 == null) {
            str2 = "Guest";
        }
        String str3 = PrefsHelper.getString(this, "userMobile");
        if (str3 == null) {
            str3 = "";
        }

        ((TextView) userName.getValue()).setText(str2);

        ((TextView) userMobile.getValue()).setText(str3);

        ((LinearLayout) walletLayout.getValue()).setOnClickListener(new HomeClickListener(this, 9));
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.blink_scale);
        // Each of the four shine views gets its own loaded Animation. The blink animation is used
        // only on blinkButton.
        Animation shineAnimation = AnimationUtils.loadAnimation(this, R.anim.shine);

        ((View) tv2.getValue()).startAnimation(shineAnimation);

        ((View) tv0.getValue()).startAnimation(AnimationUtils.loadAnimation(this, R.anim.shine));

        ((View) tv3.getValue()).startAnimation(AnimationUtils.loadAnimation(this, R.anim.shine));

        ((View) shineView.getValue()).startAnimation(AnimationUtils.loadAnimation(this, R.anim.shine));

        ((Button) blinkButton.getValue()).startAnimation(loadAnimation);

        ((Button) blinkButton.getValue()).setOnClickListener(new HomeClickListener(this, 19));

        // This single pulse Animation object is started on all five views below, the last of which
        // is nav_home, found by id.
        Animation loadAnimation2 = AnimationUtils.loadAnimation(this, R.anim.pulse);

        ((FrameLayout) refFriendFrame.getValue()).startAnimation(loadAnimation2);

        ((FrameLayout) notificationFrame.getValue()).startAnimation(loadAnimation2);

        ((FrameLayout) aboutUsFrame.getValue()).startAnimation(loadAnimation2);

        ((FrameLayout) faqFrame.getValue()).startAnimation(loadAnimation2);

        findViewById(R.id.nav_home).startAnimation(loadAnimation2);

        String string = getResources().getString(R.string.app_name);
        Checks.checkNotNullValue(string, "getString(...)");

        getIntent().getStringExtra("withdrawStatus");
        // Must be assigned before the fetch calls below, because both fetch methods skip their
        // request while apiService is null.
        this.apiService = ApiClientProvider.instance().service();
        String string2 = Settings.Secure.getString(getContentResolver(), "android_id");
        Checks.checkNotNullValue(string2, "getString(...)");

        RecyclerView holder = (RecyclerView) recyclerView.getValue();
        holder.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // fetchUserBalance has no network check of its own, so this guard is the only one it gets
        // here. fetchWalletBalance checks again inside.
        if (NetworkUtils.isNetworkAvailable(this)) {
            fetchWalletBalance();
            fetchUserBalance();
        }

        // Retrofit enqueue returns at once, so this shows the field's current value before any
        // balance reply has arrived.
        getBalanceText().setText("\u20b9" + this.balance);

        ((ImageView) menuButton.getValue()).setOnClickListener(new HomeClickListener(this, 22));
        ((LinearLayout) creditLayout.getValue()).setOnClickListener(new HomeClickListener(this, 23));
        ((LinearLayout) ll5.getValue()).setOnClickListener(new HomeClickListener(this, 24));
        ((LinearLayout) referralLayout.getValue()).setOnClickListener(new HomeClickListener(this, 25));
        ((FrameLayout) aboutUsFrame.getValue()).setOnClickListener(new HomeClickListener(this, 26));
        ((FrameLayout) faqFrame.getValue()).setOnClickListener(new HomeClickListener(this, 27));
        ((LinearLayout) privacyPolicyLayout.getValue()).setOnClickListener(new HomeClickListener(this, 28));
        ((FrameLayout) notificationFrame.getValue()).setOnClickListener(new HomeClickListener(this, 0));
        ((FrameLayout) refFriendFrame.getValue()).setOnClickListener(new HomeClickListener(this, 1));
        ((LinearLayout) noticeLayout.getValue()).setOnClickListener(new HomeClickListener(this, 2));
        ((LinearLayout) ll2.getValue()).setOnClickListener(new HomeClickListener(this, 3));

        // A separate HomeRefreshListener instance from the one used for the version request. A
        // pull-to-refresh gesture is delivered to it.
        getSwipeRefresh().setOnRefreshListener(new HomeRefreshListener(this));

        ((LinearLayout) walletItemLayout.getValue()).setOnClickListener(new HomeClickListener(this, 4));
        ((LinearLayout) passbookLayout.getValue()).setOnClickListener(new HomeClickListener(this, 5));
        ((LinearLayout) handicapLayout.getValue()).setOnClickListener(new HomeClickListener(this, 6));
        ((LinearLayout) favouriteLayout.getValue()).setOnClickListener(new HomeClickListener(this, 7));
        ((LinearLayout) numberPanaLayout.getValue()).setOnClickListener(new HomeClickListener(this, 8));
        ((LinearLayout) mikeLayout.getValue()).setOnClickListener(new HomeClickListener(this, 10));
        ((LinearLayout) telegramLayout.getValue()).setOnClickListener(new HomeClickListener(this, 11));
        ((LinearLayout) whatsappLayout.getValue()).setOnClickListener(new HomeClickListener(this, 12));
        ((LinearLayout) ll1.getValue()).setOnClickListener(new HomeClickListener(this, 13));
        ((LinearLayout) ll3.getValue()).setOnClickListener(new HomeClickListener(this, 14));

        // Fetch the messaging token and hand it to the token listener
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        messaging.getClass();
        ResultListener tokenListener = new ResultListener(3);
        // getToken returns a Task, and ResultListener index 3 receives it when it completes,
        // whether it succeeded or failed.
        messaging.getToken().addOnCompleteListener(tokenListener);

        if (sdk >= 33) {
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
        }
        // Subscribes this install to the "all" messaging topic, so messages sent to that topic
        // reach it.
        FirebaseMessaging.getInstance().subscribeToTopic("all");

        ((LinearLayout) ll10.getValue()).setOnClickListener(new HomeClickListener(this, 15));
        ((LinearLayout) sideMenuLayout.getValue()).setOnClickListener(new HomeClickListener(this, 16));
        ((LinearLayout) withdrawLayout.getValue()).setOnClickListener(new HomeClickListener(this, 17));
        ((LinearLayout) addPointsLayout.getValue()).setOnClickListener(new HomeClickListener(this, 18));
        ((LinearLayout) homeLayout.getValue()).setOnClickListener(new HomeClickListener(this, 20));
        ((LinearLayout) starlineLayout.getValue()).setOnClickListener(new HomeClickListener(this, 21));
    }


    /**
     * Checks the network before showing the progress dialog, so going offline only logs a warning
     * and no dialog appears. The reply goes to HomeApiCallback index 1.
     */
    public final void fetchWalletBalance() {

        Context applicationContext = getApplicationContext();
        Checks.checkNotNullValue(applicationContext, "getApplicationContext(...)");
        if (!NetworkUtils.isNetworkAvailable(applicationContext)) {
            Log.w("ScreenHome", "No network connection for wallet balance fetch");
            return;
        }

        ProgressDialogHolder.showProgress(this);

        // The body is {"env_type":"Prod","app_key":appKey,"unique_token":appSession}, the same
        // shape fetchUserBalance sends.
        JsonObject json = new JsonObject();

        json.addProperty("env_type", "Prod");

        json.addProperty("app_key", this.appKey);

        json.addProperty("unique_token", this.appSession);


        Log.d("ScreenHome", "Fetching wallet balance");

        ApiService apiService = this.apiService;
        if (apiService != null) {
            Call<JsonObject> apiCallI = apiService.getWalletBalance(json);

            if (apiCallI != null) {
                apiCallI.enqueue(new HomeApiCallback(this, 1));
            }
        }
    }

    /**
     * Sends the same body as fetchWalletBalance to the user-balance endpoint, and the reply goes
     * to HomeApiCallback index 0. The progress dialog is shown before the service is checked, and
     * there is no network check.
     */
    public final void fetchUserBalance() {

        JsonObject json = new JsonObject();

        json.addProperty("env_type", "Prod");

        json.addProperty("app_key", this.appKey);

        json.addProperty("unique_token", this.appSession);


        ProgressDialogHolder.showProgress(this);
        ApiService apiService = this.apiService;
        if (apiService != null) {
            Call<JsonObject> apiCallC = apiService.getUserBalance(json);

            if (apiCallC != null) {
                apiCallC.enqueue(new HomeApiCallback(this, 0));
            }
        }
    }

    /**
     * Casts on each call, so a view of another type behind balanceText would throw
     * ClassCastException here and in showBalance.
     */
    public final TextView getBalanceText() {

        return (TextView) this.balanceText.getValue();
    }

    public final SwipeRefreshLayout getSwipeRefresh() {

        return (SwipeRefreshLayout) this.swipeRefresh.getValue();
    }

    /**
     * Android calls onResume right after onCreate on first start too. So when online, the first
     * launch asks for the wallet balance from both methods.
     */
    @Override
    public final void onResume() {

        super.onResume();
        Context applicationContext = getApplicationContext();
        Checks.checkNotNullValue(applicationContext, "getApplicationContext(...)");
        if (NetworkUtils.isNetworkAvailable(applicationContext)) {
            Context applicationContext1 = getApplicationContext();
            Checks.checkNotNullValue(applicationContext1, "getApplicationContext(...)");
            if (NetworkUtils.isNetworkAvailable(applicationContext1)) {
                fetchWalletBalance();
            }
        }
    }
}
