/*
 * Lets the player build a list of starline bids and submit them. onCreate reads the game type from
 * "clickType" and the game from "gameObj". It fills the title, the label and the suggestion list,
 * asks for the rates with handler code 10, and sends the add, back and submit buttons to
 * PlayClickListener codes 5, 3 and 6. placeBid checks an amount, replaces any bid on the same
 * number, takes the amount off walletBalance and redraws the list. BidClickListener deletes a row,
 * and BidSubmitCallback empties the list after a placed submit; both then call updateTotals.
 */
package com.welveto.guru777.matka;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.welveto.guru777.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import adapters.BidAdapter;
import api.BidRowBinder;
import api.DialogDismissListener;
import app.api.ApiResponseHandler;
import app.api.ApiService;
import base.Screen;
import bindings.ActivityScreenPlayStarlineGameBinding;
import bindings.BidRowBinding;
import client.ApiClientProvider;
import handlers.BidClickListener;
import handlers.PlayClickListener;
import kotlin.text.StringsKt;
import prefs.PrefsHelper;
import progress.ProgressDialogHolder;
import models.BidItem;
import models.GameObject;
import utils.NetworkUtils;

/**
 * Bids on a starline game (extra "gameObj") of the game type in "clickType": "1" single digit,
 * "2" single pana, "3" double pana, "4" triple pana. The bids follow the rules of
 * ScreenPlayGaliDesawarGame.
 */
public final class ScreenPlayStarlineGame extends Screen implements BidRowBinder {

    public ActivityScreenPlayStarlineGameBinding binding;
    public BidAdapter bidAdapter;
    public ApiService apiService;
    public GameObject gameObj;
    public String appKey = "";
    public String uniqueToken = "";
    public String clickType = "";
    /**
     * Running balance on this screen: placeBid subtracts each bid, a deleted or replaced bid adds
     * its amount back, and a placed submit overwrites it with the server's figure.
     */
    public int walletBalance;
    /**
     * Rebuilt from scratch by updateTotals and never adjusted anywhere else.
     */
    public int totalAmount;
    /**
     * Holds BidItem objects and is changed in place. The adapter, the delete listeners and
     * BidSubmitCallback all work on this same list.
     */
    public final ArrayList bidList = new ArrayList();

    public ActivityScreenPlayStarlineGameBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_play_starline_game);
        appKey = String.valueOf(PrefsHelper.getString(this, "AppKey"));
        uniqueToken = String.valueOf(PrefsHelper.getString(this, "UniqueToken"));
        apiService = ApiClientProvider.instance().service();
        clickType = getIntent().getStringExtra("clickType");
        // requireNonNull throws only when the intent has no extras at all. A missing "gameObj" key
        // gives a null game.
        gameObj = (GameObject) Objects.requireNonNull(getIntent().getExtras()).get("gameObj");

        // clickType must be a number. The value minus one indexes R.array.starline_games, so "1"
        // picks the array's first title.
        int type = Integer.parseInt(clickType);
        getBinding().gameTitle.setText(getResources().getStringArray(R.array.starline_games)[type - 1]);
        getBinding().inputLabel.setText(type == 1 ? "Digit" : "Pana");
        // Suggestions appear from the first typed character.
        getBinding().digitInput.setThreshold(1);
        getBinding().digitInput.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, choices(type)));
        // Shows today's date as a two-digit day, an English short month name and a four-digit
        // year.
        getBinding().dateText.setText(new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date()));
        getBinding().bidRecycler.setLayoutManager(new LinearLayoutManager(this));

        if (NetworkUtils.isOnline(this)) {
            ProgressDialogHolder.show(this);
            JsonObject request = new JsonObject();
            request.addProperty("env_type", "Prod");
            request.addProperty("app_key", appKey);
            request.addProperty("unique_token", uniqueToken);
            apiService.fetchGameRates(request).enqueue(new ApiResponseHandler(this, 10));
        } else {
            NetworkUtils.showToast(this, "something went wrong");
        }
        getBinding().addButton.setOnClickListener(new PlayClickListener(this, 5));
        getBinding().backButton.setOnClickListener(new PlayClickListener(this, 3));
        getBinding().submitButton.setOnClickListener(new PlayClickListener(this, 6));
    }

    // The numbers of a game type: the ten digits, or the panas whose digits rise (0 counting as
    // ten) with three, two or one different digits.
    public static ArrayList<String> choices(int type) {
        ArrayList<String> list = new ArrayList<>();
        // Type 1 runs n over 0-9. Every other type runs n over 0-999, padded to three characters,
        // so 7 becomes "007".
        for (int n = 0; n < (type == 1 ? 10 : 1000); n++) {
            String number = type == 1 ? String.valueOf(n) : String.format(Locale.ENGLISH, "%03d", n);
            // Each digit's rank, with 0 after 9.
            int[] rank = number.chars().map(digit -> (digit - '0' + 9) % 10).toArray();
            boolean rising = type == 1 || (rank[0] <= rank[1] && rank[1] <= rank[2]);
            // 5 - type distinct digits: type 2 needs 3 ("123"), type 3 needs 2 ("112"), type 4
            // needs 1 ("000"). Type 1 skips both tests.
            if (rising && (type == 1 || number.chars().distinct().count() == 5 - type)) {
                list.add(number);
            }
        }
        return list;
    }

    /**
     * Summing every bid again keeps the totals right after adds, replacements and deletions. For
     * example, bids of 10 and 50 show a count of 2 and a total of 60.
     */
    public void updateTotals() {
        totalAmount = 0;
        for (Object item : bidList) {
            totalAmount += Integer.parseInt(((BidItem) item).amount);
        }
        getBinding().bidCountText.setText(String.valueOf(bidList.size()));
        getBinding().totalAmountText.setText(String.valueOf(totalAmount));
    }

    @Override
    public void bindBidItem(int position, ArrayList listPlayGame, BidRowBinding binding) {
        BidItem bidItem = (BidItem) listPlayGame.get(position);
        binding.labelText.setText(Objects.equals(clickType, "1") ? "Digit: " : "Pana: ");
        binding.sessionText.setVisibility(View.GONE);
        binding.deleteButton.setOnClickListener(new BidClickListener(listPlayGame, position, this, bidItem, 4));
    }

    /**
     * The checks run in order and only the first failing one is shown. The digits-only test comes
     * before any parseInt. With a balance of 15, "5" fails the minimum and "20" fails the balance
     * check. The balance check runs before any refund of an older bid on the same number, so a
     * replacement must fit the current balance on its own.
     */
    public void placeBid() {
        String amount = StringsKt.trim(getBinding().amountInput.getText().toString()).toString();
        String problem = null;
        if (amount.isEmpty()) {
            problem = "Please enter amount";
        } else if (!amount.matches("^[0-9]+$")) {
            problem = "Please enter integer points value only";
        } else if (Integer.parseInt(amount) < 10) {
            problem = "Min Amount to bid is 10";
        } else if (Integer.parseInt(amount) > 10000) {
            problem = "Max Amount to bid is 10000";
        } else if (Integer.parseInt(amount) > walletBalance) {
            problem = "Insufficient wallet balance";
        } else if (StringsKt.trim(getBinding().digitInput.getText().toString()).length() == 0) {
            problem = "Please enter a number";
        }
        if (problem != null) {
            NetworkUtils.showToast(this, problem);
            return;
        }
        String number = StringsKt.trim(getBinding().digitInput.getText().toString()).toString();
        getBinding().submitButton.setVisibility(View.VISIBLE);
        // One bid per number: an earlier bid on the same number is removed and refunded first.
        // Bidding 50 on "128" after 20 on "128" leaves a single bid of 50 and costs 50 in all. The
        // break right after remove stops the for-each loop before it steps over the changed list,
        // which would throw ConcurrentModificationException.
        for (Object item : bidList) {
            BidItem old = (BidItem) item;
            if (old.number.equals(number)) {
                bidList.remove(old);
                walletBalance += Integer.parseInt(old.amount);
                break;
            }
        }
        // The second number is empty and the session is "Open". Submit sends them as second_number
        // and session.
        bidList.add(new BidItem(number, "", amount, clickType, "Open"));
        walletBalance -= Integer.parseInt(amount);
        getBinding().walletText.setText(String.valueOf(walletBalance));
        getBinding().amountInput.getText().clear();
        getBinding().digitInput.getText().clear();
        // A new adapter is set after every add rather than notifying the old one.
        bidAdapter = new BidAdapter(this, bidList, this);
        getBinding().bidRecycler.setAdapter(bidAdapter);
        updateTotals();
    }

    /**
     * A success shows the submit button and the success animation; a failure shows the close
     * button and the failed animation. The dialog can't be cancelled, so only those buttons close
     * it, through DialogDismissListener codes 7 and 8.
     */
    public void showBidDialog(String message, boolean isSuccess) {
        View layout = LayoutInflater.from(this).inflate(R.layout.after_bid_dialog_box, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(layout).setCancelable(false).create();
        ((TextView) layout.findViewById(R.id.afterBidMsg)).setText(message);
        layout.findViewById(R.id.afterBidSubmit).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        layout.findViewById(R.id.successLotie).setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        layout.findViewById(R.id.afterBidCloseClose).setVisibility(isSuccess ? View.GONE : View.VISIBLE);
        layout.findViewById(R.id.failedLotie).setVisibility(isSuccess ? View.GONE : View.VISIBLE);
        layout.findViewById(R.id.afterBidSubmit).setOnClickListener(new DialogDismissListener(dialog, 7));
        layout.findViewById(R.id.afterBidCloseClose).setOnClickListener(new DialogDismissListener(dialog, 8));
        dialog.show();
    }
}
