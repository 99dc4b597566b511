package com.welveto.guru777.matka;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.ApiService;

import com.google.gson.JsonObject;

import databinding.AddFundBinding;

import handlers.AddFundClickListener;
import handlers.AddFundInitCallback;
import handlers.AddFundResponseCallback;

import androidx.activity.EdgeToEdge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.text.StringsKt;

import client.ApiClientProvider;

import prefs.PrefsHelper;

import progress.ProgressDialogHolder;

import retrofit2.Call;

import utils.NetworkUtils;

public final class ScreenWalletAddFund extends AppCompatActivity {
    public AddFundBinding binding;
    /**
     * Read from preferences in onCreate and sent as app_key and unique_token in every request body
     * this screen builds.
     */
    public String appKey = "";
    public String uniqueToken = "";
    public String upiPaymentId = "";
    public String minAmount = "";
    public String maxAmount = "";
    public String detailValue4 = "";
    public String detailValue5 = "";
    public String detailValue6 = "";
    public String detailValue7 = "";
    public String detailValue8 = "";
    public String detailValue9 = "";
    public final ArrayList itemList = new ArrayList();
    /**
     * Tags the UPI app launch so that onActivityResult can ignore results meant for other
     * activities.
     */
    public final int upiRequestCode = 200;
    /**
     * These three flags stay null until selectUpiApp first runs, which sets each to "0" or "1".
     * They are sent as upigpay, upiphonepe and otherupi when a payment is submitted.
     */
    public String upiGpay;
    public String upiPhonePe;
    public String otherUpi;
    /**
     * Keeps the exact name last passed to selectUpiApp, including names the switch does not
     * recognise.
     */
    public String selectedUpiApp = "";

    public ApiService apiService;
    /**
     * Replaced on every launchUpiIntent call. With its hyphens removed it becomes the tr value of
     * the payment link and the fallback transaction id when the UPI app returns none.
     */
    public String transactionRef;

    public ScreenWalletAddFund() {
        // Allocations whose results are never kept
        new ArrayList<>();
        String string = UUID.randomUUID().toString();
        this.transactionRef = string;
        new Handler(Looper.getMainLooper());
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // binding must be assigned before any getBinding call below, because getBinding only
        // returns this field.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, com.welveto.guru777.R.layout.activity_screen_wallet_add_fund);
        this.binding = (AddFundBinding) contentBinding;
        this.appKey = PrefsHelper.getString(this, "AppKey");
        this.uniqueToken = PrefsHelper.getSavedString(this, "UniqueToken");
        this.apiService = ApiClientProvider.instance().service();
        PrefsHelper.getSavedString(this, "userName");
        PrefsHelper.getSavedString(this, "userMobile");
        // Each request below calls show first. The offline branch closes the dialog opened here.
        ProgressDialogHolder.show(this);
        Context applicationContext = getApplicationContext();
        // Offline, no request is sent: the progress dialog is closed and the shared holder field
        // cleared. The click handlers below are attached either way.
        if (NetworkUtils.isOnline(applicationContext)) {
            // Four requests are queued one after another and may finish in any order. Each
            // AddFundResponseCallback gets this activity and a distinct number (4, 1, 3), while
            // the payment mode reply goes to AddFundInitCallback.
            requestBalance();
            ProgressDialogHolder.show(this);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("env_type", "Prod");
            jsonObject.addProperty("app_key", this.appKey);
            jsonObject.addProperty("unique_token", this.uniqueToken);
            ApiService apiService = this.apiService;
            Call<JsonObject> walletBalance = apiService.getWalletBalance(jsonObject);
            walletBalance.enqueue(new AddFundResponseCallback(this, 1));
            ProgressDialogHolder.show(this);
            JsonObject jsonObject2 = new JsonObject();
            jsonObject2.addProperty("env_type", "Prod");
            jsonObject2.addProperty("app_key", this.appKey);
            jsonObject2.addProperty("unique_token", this.uniqueToken);
            ApiService apiService2 = this.apiService;
            Call<JsonObject> upiDetails = apiService2.getUpiDetails(jsonObject2);
            upiDetails.enqueue(new AddFundResponseCallback(this, 3));
            ProgressDialogHolder.show(this);
            JsonObject jsonObject3 = new JsonObject();
            jsonObject3.addProperty("env_type", "Prod");
            jsonObject3.addProperty("app_key", this.appKey);
            jsonObject3.addProperty("unique_token", this.uniqueToken);
            ApiService apiService3 = this.apiService;
            Call<JsonObject> paymentModes = apiService3.getPaymentModes(jsonObject3);
            paymentModes.enqueue(new AddFundInitCallback(this));
        } else {
            // dismiss can throw, for example if the window is already gone. The finally clears the
            // static dialog field even then, so no old dialog reference is kept.
            try {
                Dialog dialog = ProgressDialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = ProgressDialogHolder.dialog;
                    dialog2.dismiss();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            } finally {
                ProgressDialogHolder.dialog = null;
            }
        }

        // Tags 0 to 6 go to the action views and 7 to 10 to the BHIM, PhonePe, Paytm and GPay
        // boxes. Each listener receives this activity and its own tag.
        getBinding().actionView0.setOnClickListener(new AddFundClickListener(this, 0));
        getBinding().actionView1.setOnClickListener(new AddFundClickListener(this, 1));
        getBinding().actionView2.setOnClickListener(new AddFundClickListener(this, 2));
        getBinding().actionView3.setOnClickListener(new AddFundClickListener(this, 3));
        getBinding().actionView4.setOnClickListener(new AddFundClickListener(this, 4));
        getBinding().actionView5.setOnClickListener(new AddFundClickListener(this, 5));
        getBinding().actionView6.setOnClickListener(new AddFundClickListener(this, 6));
        getBinding().boxBhim.setOnClickListener(new AddFundClickListener(this, 7));
        getBinding().boxPhonePe.setOnClickListener(new AddFundClickListener(this, 8));
        getBinding().boxPaytm.setOnClickListener(new AddFundClickListener(this, 9));
        getBinding().boxGpay.setOnClickListener(new AddFundClickListener(this, 10));
    }

    /**
     * Returns the binding set in onCreate; it is null before setContentView has run.
     */
    public final AddFundBinding getBinding() {
        return this.binding;
    }

    /**
     * Queues fetchBalance with the stored credentials. It is called from onCreate and from every
     * onResume while online, so a fresh launch sends it twice and returning from a UPI app
     * refreshes it.
     */
    public final void requestBalance() {
        ProgressDialogHolder.show(this);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("env_type", "Prod");
        jsonObject.addProperty("app_key", this.appKey);
        jsonObject.addProperty("unique_token", this.uniqueToken);
        ApiService apiService = this.apiService;
        Call<JsonObject> fetchBalance = apiService.fetchBalance(jsonObject);
        fetchBalance.enqueue(new AddFundResponseCallback(this, 4));
    }

    /**
     * Reports a failed or cancelled payment with upi_type OTHER, whichever app was selected.
     * onActivityResult passes either the hyphen-free transactionRef for both ids or the ids the
     * UPI app returned.
     */
    public final void reportFailedPayment(String txnId, String txnRef) {
        ProgressDialogHolder.show(this);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("env_type", "Prod");
        jsonObject.addProperty("app_key", this.appKey);
        jsonObject.addProperty("unique_token", this.uniqueToken);
        // Surrounding whitespace is trimmed, so " 500 " is sent as "500". The amount is not
        // otherwise checked here.
        jsonObject.addProperty("request_amount", StringsKt.trim((CharSequence) getBinding().etAmount.getText().toString()).toString());
        jsonObject.addProperty("txn_id", txnId);
        jsonObject.addProperty("txn_ref", txnRef);
        jsonObject.addProperty("upi_type", "OTHER");
        jsonObject.addProperty("payment_status", "FAILED");
        ApiService apiService = this.apiService;
        Call<JsonObject> reportFailure = apiService.reportFailure(jsonObject);
        reportFailure.enqueue(new AddFundResponseCallback(this, 2));
    }

    /**
     * Resets all three flags to "0" and all four boxes to the plain background, then marks at most
     * one. BHIM and PAYTM both set otherUpi. An unknown name leaves every flag "0" and no box
     * highlighted.
     */
    public final void selectUpiApp(String upiApp) {
        this.upiGpay = "0";
        this.upiPhonePe = "0";
        this.otherUpi = "0";
        this.selectedUpiApp = upiApp;
        getBinding().boxBhim.setBackgroundResource(com.welveto.guru777.R.drawable.bg_upi_box);
        getBinding().boxPhonePe.setBackgroundResource(com.welveto.guru777.R.drawable.bg_upi_box);
        getBinding().boxPaytm.setBackgroundResource(com.welveto.guru777.R.drawable.bg_upi_box);
        getBinding().boxGpay.setBackgroundResource(com.welveto.guru777.R.drawable.bg_upi_box);
        switch (upiApp) {
            case "BHIM":
                this.otherUpi = "1";
                getBinding().boxBhim.setBackgroundResource(com.welveto.guru777.R.drawable.bg_upi_selected);
                return;
            case "GPAY":
                this.upiGpay = "1";
                getBinding().boxGpay.setBackgroundResource(com.welveto.guru777.R.drawable.bg_upi_selected);
                return;
            case "PAYTM":
                this.otherUpi = "1";
                getBinding().boxPaytm.setBackgroundResource(com.welveto.guru777.R.drawable.bg_upi_selected);
                return;
            case "PHONEPE":
                this.upiPhonePe = "1";
                getBinding().boxPhonePe.setBackgroundResource(com.welveto.guru777.R.drawable.bg_upi_selected);
                return;
            default:
                return;
        }
    }

    /**
     * Opens a single UPI app with a payment link: pa is the given address, pn the app name, tr the
     * hyphen-free ref, tn a fixed note, am the trimmed amount text and cu INR. setPackage limits
     * the intent to appPackage. For example, a ref of 123e4567-e89b-12d3-a456-426614174000 gives
     * tr=123e4567e89b12d3a456426614174000.
     */
    public final void launchUpiIntent(final String upiAddress, final String appPackage, final String errorMessage) {
        // Each launch gets its own ref, and onActivityResult falls back to the most recent one.
        this.transactionRef = UUID.randomUUID().toString();
        Uri build = Uri.parse("upi://pay").buildUpon().appendQueryParameter("pa", upiAddress).appendQueryParameter("pn", getString(com.welveto.guru777.R.string.app_name)).appendQueryParameter("tr", this.transactionRef.replace("-", "")).appendQueryParameter("tn", "Add funds to wallet").appendQueryParameter("am", StringsKt.trim((CharSequence) getBinding().etAmount.getText().toString()).toString()).appendQueryParameter("cu", "INR").build();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(build);
        intent.setPackage(appPackage);
        // resolveActivity returns null when no activity in that package handles the link. Nothing
        // is launched then, and errorMessage is shown as a toast.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, this.upiRequestCode);
        } else {
            getBinding();
            NetworkUtils.showToast(this, errorMessage);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context applicationContext = getApplicationContext();
        if (NetworkUtils.isOnline(applicationContext)) {
            requestBalance();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        String upiData = intent != null ? intent.getDataString() : null;
        Log.e("UPI_DATA", upiData != null ? upiData : "NULL");
        Log.e("UPI_EXTRAS", String.valueOf(intent != null ? intent.getExtras() : null));
        Log.e("UPI_RESULT", String.valueOf(resultCode));
        if (requestCode != this.upiRequestCode) {
            return;
        }
        // RESULT_CANCELED (0) is reported as a failure with the hyphen-free transactionRef as both
        // ids, without reading any extras.
        if (resultCode == RESULT_CANCELED) {
            reportFailedPayment(this.transactionRef.replace("-", ""), this.transactionRef.replace("-", ""));
            getBinding();
            NetworkUtils.showToast(this, "Payment cancelled by user");
            return;
        }
        String txnId = "";
        String status = "";
        String txnRef = "";
        // Extras are read first. Any exception is swallowed, so parsing continues with whatever
        // values were already collected.
        try {
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null && extras.get("Status") != null) {
                    Object statusValue = extras.get("Status");
                    status = statusValue.toString();
                }
                Bundle extras2 = intent.getExtras();
                if (extras2 != null && extras2.get("txnId") != null) {
                    Object txnIdValue = extras2.get("txnId");
                    txnId = txnIdValue.toString();
                }
                Bundle extras3 = intent.getExtras();
                if (!(extras3 == null || extras3.get("txnRef") == null)) {
                    Object txnRefValue = extras3.get("txnRef");
                    txnRef = txnRefValue.toString();
                }
            }
        } catch (Exception ignored) {
        }
        // Without a status extra, read the values from the response query string
        if (status.length() == 0) {
            // Uses the data string first, then the "response" extra, else empty text. Empty text
            // splits into one token with no "=", so every value stays blank.
            String dataString = intent != null ? intent.getDataString() : null;
            if (dataString == null && intent != null) {
                dataString = intent.getStringExtra("response");
            }
            if (dataString == null) {
                dataString = "";
            }
            // For example, "txnId=AB1&Status=SUCCESS&ApprovalRefNo=XY9" gives txnId AB1, status
            // SUCCESS and txnRef XY9. Keys are compared lower-cased but values are kept as given.
            // A later txnRef or ApprovalRefNo overwrites an earlier one, and in "a=b=c" only "b"
            // is kept.
            Iterator<String> iterator = Arrays.asList(dataString.split("&", -1)).iterator();
            while (iterator.hasNext()) {
                List<String> pair = Arrays.asList(iterator.next().split("=", -1));
                if (pair.size() >= 2) {
                    String key = pair.get(0).toLowerCase(Locale.ROOT);
                    switch (key) {
                        case "approvalrefno":
                        case "txnref":
                            txnRef = pair.get(1);
                            break;
                        case "status":
                            status = pair.get(1);
                            break;
                        case "txnid":
                            txnId = pair.get(1);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        Log.e("UPI_STATUS", status);
        Log.e("UPI_TXNID", txnId);
        Log.e("UPI_TXNREF", txnRef);
        // Only success or submitted, in any letter case, leads to a submit. Every other status,
        // including an empty one, goes to the failure report.
        if (status.equalsIgnoreCase("success") || status.equalsIgnoreCase("submitted")) {
            // A blank txnId falls back to the hyphen-free transactionRef, and a blank txnRef falls
            // back to the raw txnId, which may itself be blank. For example, txnId "" and txnRef
            // "R1" send txn_id as the ref and txn_ref "R1".
            String paymentTxnId = StringsKt.isBlank(txnId) ? this.transactionRef.replace("-", "") : txnId;
            String paymentTxnRef = !StringsKt.isBlank(txnRef) ? txnRef : txnId;
            ProgressDialogHolder.show(this);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("env_type", "Prod");
            jsonObject.addProperty("app_key", this.appKey);
            jsonObject.addProperty("unique_token", this.uniqueToken);
            jsonObject.addProperty("amount", StringsKt.trim((CharSequence) getBinding().etAmount.getText().toString()).toString());
            jsonObject.addProperty("txn_id", paymentTxnId);
            jsonObject.addProperty("txn_ref", paymentTxnRef);
            jsonObject.addProperty("upigpay", this.upiGpay);
            jsonObject.addProperty("upiphonepe", this.upiPhonePe);
            jsonObject.addProperty("otherupi", this.otherUpi);
            ApiService apiService = this.apiService;
            Call<JsonObject> submitPayment = apiService.submitPayment(jsonObject);
            submitPayment.enqueue(new AddFundResponseCallback(this, 0));
        } else {
            // Uses the same fallbacks as the success branch: a blank txnId becomes the hyphen-free
            // ref, and a blank txnRef becomes the raw txnId.
            reportFailedPayment(StringsKt.isBlank(txnId) ? this.transactionRef.replace("-", "") : txnId, !StringsKt.isBlank(txnRef) ? txnRef : txnId);
            getBinding();
            NetworkUtils.showToast(this, "Payment failed or cancelled");
        }
    }
}
