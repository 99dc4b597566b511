/*
 * Lets the user build a batch of Gali Desawar bids for one game. onCreate binds the layout, loads
 * the stored credentials and the ApiService, and requests game rates. It also fills the suggestion
 * lists and, based on the clickType extra, sets the title, hints and add-button listener. Each add
 * goes through placeBid, which validates the amount against fixed limits and walletBalance,
 * replaces any bid already on the same number, deducts the amount and rebuilds the adapter, then
 * calls updateTotals to refresh the count and sum. BidAdapter calls bindBidItem for each row, and
 * showBidDialog shows a result message with a success or failure animation.
 */
package com.welveto.guru777.matka;

import adapters.BidAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ApiResponseHandler;
import app.api.ApiService;
import api.BidRowBinder;
import api.DialogDismissListener;

import base.Screen;

import bindings.BidRowBinding;
import bindings.PlayGaliDesawarBinding;

import retrofit2.Call;

import checks.Checks;

import com.airbnb.lottie.LottieAnimationView;
import com.welveto.guru777.R;

import handlers.BidClickListener;
import handlers.PlayClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import com.google.gson.JsonObject;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import models.BidItem;
import models.GameObject;

import utils.NetworkUtils;

import prefs.PrefsHelper;

import progress.ProgressDialogHolder;

import client.ApiClientProvider;

import kotlin.text.StringsKt;

public final class ScreenPlayGaliDesawarGame extends Screen implements BidRowBinder {
    public BidAdapter bidAdapter;

    public PlayGaliDesawarBinding binding;

    /**
     * Equals bidList.size() as of the last updateTotals call.
     */
    public int bidCount;

    public String appKey = "";

    public GameObject gameObj;

    /**
     * Stays Open unless the session radio group is visible and Close is checked. Each new BidItem
     * stores it.
     */
    public String betType = "Open";

    /**
     * These three lists supply suggestions for digitInput, and clickType picks which one is used.
     */
    public ArrayList digits;
    public ArrayList panas;
    public ArrayList jodiPanas;
    public ApiService apiService;
    public String uniqueToken = "";
    public String gameLabel = "";
    public String clickType = "";
    /**
     * Starts at 0 and nothing in onCreate sets it. placeBid deducts each new bid and refunds a
     * replaced one, and also rejects any amount above it.
     */
    public int walletBalance;
    /**
     * Pending bids in the order they were added, holding at most one entry per entered number,
     * because placeBid removes the earlier bid first.
     */
    public final ArrayList bidList = new ArrayList();
    /**
     * Sum of the bidList amounts as of the last updateTotals call.
     */
    public int totalAmount;

    /**
     * Valid only after onCreate has assigned binding, which every view access in this class relies
     * on.
     */
    public final PlayGaliDesawarBinding getBinding() {
        PlayGaliDesawarBinding _binding = this.binding;
        Checks.checkNotNull(_binding);
        return _binding;
    }

    /**
     * Recomputes both values from scratch instead of adjusting them, so they stay correct after
     * removals. For bids of 50 and 120 it shows a count of 2 and a total of 170. parseInt needs
     * numeric amounts, and placeBid stores only digit-only amounts.
     */
    public final void updateTotals() {
        this.bidCount = this.bidList.size();
        this.totalAmount = 0;
        ArrayList list = this.bidList;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            BidItem bidItem = (BidItem) it.next();
            this.totalAmount = Integer.parseInt(bidItem.amount) + this.totalAmount;
        }
        getBinding().bidCountText.setText(String.valueOf(this.bidCount));
        getBinding().totalAmountText.setText(String.valueOf(this.totalAmount));
    }

    @Override
    public final void bindBidItem(int position, ArrayList listPlayGame, BidRowBinding binding) {
        Checks.checkNotNullParameter(listPlayGame, "listPlayGame");
        Checks.checkNotNullParameter(binding, "binding");
        Object obj = listPlayGame.get(position);

        Checks.checkNotNullExpressionValue(obj, "get(...)");
        BidItem bidItem = (BidItem) obj;
        if (Checks.areEqual(this.clickType, "2")) {
            binding.labelText.setText("Pana: ");
            binding.sessionText.setVisibility(View.GONE);
        } else if (Checks.areEqual(this.clickType, "3")) {
            binding.labelText.setText("Pana: ");
            binding.sessionText.setVisibility(View.GONE);
        } else if (Checks.areEqual(this.clickType, "4")) {
            binding.labelText.setText("Pana: ");
            binding.sessionText.setVisibility(View.GONE);
        } else {
            binding.labelText.setText("Digit: ");
            binding.sessionText.setVisibility(8);
        }
        // A new delete listener is built for each bind, holding the backing list, this position,
        // this screen and the row's BidItem.
        binding.deleteButton.setOnClickListener(new BidClickListener(listPlayGame, position, this, bidItem, 3));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_screen_play_gali_desawar_game);
        // The data-binding root replaces the view set on the line above, so this layout is the one
        // shown and the one binding refers to.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_screen_play_main_game);
        Checks.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.binding = (PlayGaliDesawarBinding) contentView;
        String pref = String.valueOf(PrefsHelper.getPref(this, "AppKey"));

        this.appKey = pref;
        String prefValue = String.valueOf(PrefsHelper.getPrefValue(this, "UniqueToken"));

        this.uniqueToken = prefValue;
        ApiService service = ApiClientProvider.instance().service();
        this.apiService = service;
        // May be null when the extra is missing. The switch below then sets no add-button
        // listener.
        String stringExtra = getIntent().getStringExtra("clickType");
        this.clickType = stringExtra;
        Bundle extras = getIntent().getExtras();
        Checks.checkNotNull(extras);
        // The extras must exist and gameObj must be a GameObject, or the check or the cast fails.
        this.gameObj = (GameObject) extras.get("gameObj");
        getIntent().getStringExtra("gameStatus");
        GameObject gameObj = this.gameObj;
        Checks.checkNotNull(gameObj);

        GameObject gameObj2 = this.gameObj;
        Checks.checkNotNull(gameObj2);
        GameObject gameObj3 = this.gameObj;
        Checks.checkNotNull(gameObj3);

        // Locale.ENGLISH keeps the month abbreviation in English whatever the device language.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        String formattedDate = dateFormat.format(new Date());
        getBinding().dateText.setText(formattedDate);
        System.currentTimeMillis();

        // digits and panas both hold 0 to 9.
        List<String> monoDigits = Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9");
        this.digits = new ArrayList(monoDigits);
        List<String> triDigits = Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9");
        this.panas = new ArrayList(triDigits);

        List<String> duoDigits = Arrays.asList("00", "01", "02", "03", "04", "05", "06", "07", "08", "09");
        this.jodiPanas = new ArrayList(duoDigits);
        // Picks up after the zero-padded 00 to 09, adding 10 to 99 as plain numbers, so jodiPanas
        // ends with 100 entries.
        int i = 10;
        while (i < 100) {
            ArrayList arrayList5 = this.jodiPanas;
            Checks.checkNotNull(arrayList5);
            arrayList5.add(String.valueOf(i));
            i++;
        }
        // The session group starts hidden, so placeBid takes its else branch and sets every bid to
        // Open unless something else shows the group.
        getBinding().sessionLayout.setVisibility(View.GONE);
        getBinding().secondInputLayout.setVisibility(View.GONE);
        PlayGaliDesawarBinding binding = getBinding();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);

        binding.bidRecycler.setLayoutManager(linearLayoutManager);

        Context applicationContext = getApplicationContext();
        Checks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Rates are requested only when online. ApiResponseHandler receives this screen and
        // handles the reply after onCreate returns.
        if (NetworkUtils.isConnected(applicationContext)) {
            ProgressDialogHolder.show(this);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("env_type", "Prod");
            jsonObject.addProperty("app_key", this.appKey);
            jsonObject.addProperty("unique_token", this.uniqueToken);
            ApiService apiService = this.apiService;
            Checks.checkNotNull(apiService);

            Call<JsonObject> call = apiService.fetchGameRates(jsonObject);
            Checks.checkNotNull(call);

            call.enqueue(new ApiResponseHandler(this, 9));
        } else {
            NetworkUtils.showToast(getApplicationContext(), "something went wrong");
        }
        String str = this.clickType;
        if (str != null) {
            // Switching on hashCode and then calling equals: 49, 50 and 51 are the hash codes of
            // "1", "2" and "3", and equals confirms the match.
            switch (str.hashCode()) {
                case 49:
                    if (str.equals("1")) {
                        this.gameLabel = "Left Digit";
                        // A threshold of 1 shows suggestions after a single typed character.
                        getBinding().digitInput.setThreshold(1);
                        ArrayList arrayList6 = this.digits;
                        Checks.checkNotNull(arrayList6);
                        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, arrayList6);
                        getBinding().digitInput.setAdapter(arrayAdapter);
                        getBinding().gameTitle.setText("Left Digit");
                        getBinding().inputLabel.setText("Open Digit");
                        getBinding().digitInput.setHint("Enter Digits");
                        getBinding().addButton.setOnClickListener(new PlayClickListener(this, 0));
                        break;
                    }
                    break;
                case 50:
                    if (str.equals("2")) {
                        this.gameLabel = "Right Digit";
                        getBinding().digitInput.setThreshold(1);
                        ArrayList arrayList7 = this.panas;
                        Checks.checkNotNull(arrayList7);
                        ArrayAdapter arrayAdapter2 = new ArrayAdapter(this, android.R.layout.simple_list_item_1, arrayList7);
                        getBinding().digitInput.setAdapter(arrayAdapter2);
                        getBinding().gameTitle.setText("Right Digit");
                        getBinding().inputLabel.setText("Open Pana");
                        getBinding().digitInput.setHint("Enter Pana");
                        getBinding().addButton.setOnClickListener(new PlayClickListener(this, 1));
                        break;
                    }
                    break;
                case 51:
                    // Type 3 suggests the 100 two-digit values, while its title reads Double Pana.
                    if (str.equals("3")) {
                        this.gameLabel = "Jodi Digit";
                        getBinding().digitInput.setThreshold(1);
                        ArrayList arrayList8 = this.jodiPanas;
                        Checks.checkNotNull(arrayList8);
                        ArrayAdapter arrayAdapter3 = new ArrayAdapter(this, android.R.layout.simple_list_item_1, arrayList8);
                        getBinding().digitInput.setAdapter(arrayAdapter3);
                        getBinding().gameTitle.setText("Double Pana");
                        getBinding().inputLabel.setText("Open Pana");
                        getBinding().digitInput.setHint("Enter Pana");
                        getBinding().addButton.setOnClickListener(new PlayClickListener(this, 2));
                        break;
                    }
                    break;
            }
        }
        // The back and submit listeners are set for every clickType, including null.
        getBinding().backButton.setOnClickListener(new PlayClickListener(this, 3));
        getBinding().submitButton.setOnClickListener(new PlayClickListener(this, 4));
    }

    /**
     * Checks run in this order: connection, a non-empty amount, digits only, 10 to 10000, not
     * above walletBalance, and a non-empty number. The first failure shows a toast and returns
     * with no state changed. For example, 5 fails the minimum, 12a fails the digit check, and 600
     * fails when walletBalance is 500.
     */
    public final void placeBid() {
        Context applicationContext = getApplicationContext();

        Checks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        if (!NetworkUtils.isConnected(applicationContext)) {
            NetworkUtils.showToast(getApplicationContext(), "something went wrong");
            return;
        }
        String trim = StringsKt.trim(getBinding().amountInput.getText().toString()).toString();

        if (trim.length() == 0) {
            getBinding();
            NetworkUtils.showToast(this, "Please enter amount");
            return;
        }
        // A value beyond int range still passes this pattern and makes the parseInt below throw.
        Pattern compile = Pattern.compile("^[0-9]+$");

        Checks.checkNotNullExpressionValue(compile, "compile(...)");
        if (!compile.matcher(trim).matches()) {
            getBinding();
            NetworkUtils.showToast(this, "Please enter integer points value only");
            return;
        }
        int i = Integer.parseInt(trim);

        if (i < 10) {
            getBinding();
            NetworkUtils.showToast(this, "Min Amount to bid is 10");
            return;
        }
        if (i > 10000) {
            getBinding();
            NetworkUtils.showToast(this, "Max Amount to bid is 10000");
            return;
        }
        if (i > this.walletBalance) {
            getBinding();
            NetworkUtils.showToast(this, "Insufficient wallet balance");
            return;
        }
        if (StringsKt.trim(getBinding().digitInput.getText().toString()).length() == 0) {
            NetworkUtils.showToast(this, "Please enter a number");
            return;
        }
        // The submit button becomes visible once at least one bid has passed validation.
        getBinding().submitButton.setVisibility(View.VISIBLE);
        // 0 is View.VISIBLE. Disabling the other radio button makes later bids in this batch keep
        // the first chosen session.
        if (getBinding().sessionLayout.getVisibility() == 0) {
            if (getBinding().openRadio.isChecked()) {
                this.betType = "Open";
                View closeRadio = getBinding().closeRadio;
                closeRadio.setEnabled(false);
            } else if (getBinding().closeRadio.isChecked()) {
                this.betType = "Close";
                View openRadio = getBinding().openRadio;
                openRadio.setEnabled(false);
            }
        } else {
            this.betType = "Open";
        }

        String optionText = getBinding().digitInput.getText().toString();
        BidItem bidItem = new BidItem(optionText, getBinding().secondInput.getText().toString(), trim, this.clickType, this.betType);
        Iterator it = this.bidList.iterator();
        while (it.hasNext()) {
            BidItem bidItem2 = (BidItem) it.next();
            String str81 = bidItem2.number;
            String str82 = getBinding().digitInput.getText().toString();
            // Trim whitespace from both ends of the entered number
            int nLength = str82.length() - 1;
            int nStartIdx = 0;
            boolean nMatched = false;
            while (nStartIdx <= nLength) {
                // Characters at or below code 32 count as whitespace. The scan moves the start
                // forward past them, then moves the end back, so "  7 " becomes "7".
                boolean nChar = Checks.compare((int) str82.charAt(!nMatched ? nStartIdx : nLength), 32) <= 0;
                if (nMatched) {
                    if (!nChar) {
                        break;
                    }
                    nLength--;
                } else {
                    if (!nChar) {
                        nMatched = true;
                    } else {
                        nStartIdx++;
                    }
                }
            }
            String str83 = str82.subSequence(nStartIdx, nLength + 1).toString();
            // Only the first earlier bid on the same number is removed, and its amount is refunded
            // before the new bid is added. The break right after remove stops the iterator from
            // being advanced over a changed list. Example: with a wallet of 500 and an existing
            // bid of 100 on 7, a new bid of 50 on 7 refunds to 600 and then deducts to 550.
            if (!Checks.areEqual(str81, str83)) {
                continue;
            } else {
                this.bidList.remove(bidItem2);
                int i6 = this.walletBalance;
                this.walletBalance = Integer.parseInt(bidItem2.amount) + i6;
                getBinding().walletText.setText(String.valueOf(this.walletBalance));
                break;
            }
        }
        this.bidList.add(bidItem);
        // The amount was already checked against the balance before any refund, so the balance
        // cannot go below zero here.
        this.walletBalance -= Integer.parseInt(trim);
        getBinding().walletText.setText(String.valueOf(this.walletBalance));
        getBinding().amountInput.getText().clear();
        getBinding().secondInput.getText().clear();
        getBinding().digitInput.getText().clear();
        // A fresh adapter is built on every add instead of notifying the old one, so the whole
        // list is bound again.
        this.bidAdapter = new BidAdapter(this, this.bidList, this);
        getBinding().bidRecycler.setAdapter(this.bidAdapter);
        updateTotals();
    }

    /**
     * A true isSuccess shows the OK button and the success animation, and false shows the close
     * button and the failure animation. 0 is View.VISIBLE. Because the dialog is not cancelable,
     * only the two DialogDismissListener buttons close it.
     */
    public final void showBidDialog(String message, boolean isSuccess) {
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.after_bid_dialog_box, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setView(dialogLayout);
        dialog.setCancelable(false);

        Button bidCancelButton = (Button) dialogLayout.findViewById(R.id.afterBidCloseClose);
        Button bidOkButton = (Button) dialogLayout.findViewById(R.id.afterBidSubmit);
        TextView bidMessage = (TextView) dialogLayout.findViewById(R.id.afterBidMsg);
        View failedLotie = dialogLayout.findViewById(R.id.failedLotie);
        Checks.checkNotNullExpressionValue(failedLotie, "findViewById(...)");
        LottieAnimationView failedAnimation = (LottieAnimationView) failedLotie;
        View successLotie = dialogLayout.findViewById(R.id.successLotie);
        Checks.checkNotNullExpressionValue(successLotie, "findViewById(...)");
        LottieAnimationView successAnimation = (LottieAnimationView) successLotie;
        if (isSuccess) {
            bidMessage.setText(message);
            bidCancelButton.setVisibility(View.GONE);
            bidOkButton.setVisibility(View.VISIBLE);
            failedAnimation.setVisibility(View.GONE);
            successAnimation.setVisibility(View.VISIBLE);
        } else {
            bidMessage.setText(message);
            bidCancelButton.setVisibility(0);
            bidOkButton.setVisibility(View.GONE);
            failedAnimation.setVisibility(0);
            successAnimation.setVisibility(View.GONE);
        }

        bidOkButton.setOnClickListener(new DialogDismissListener(dialog, 7));
        bidCancelButton.setOnClickListener(new DialogDismissListener(dialog, 8));
        dialog.show();
    }
}
