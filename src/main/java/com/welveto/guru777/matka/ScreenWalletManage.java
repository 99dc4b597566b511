/*
 * Shows the user's saved UPI numbers and lets them edit one through a dialog. onCreate and every
 * onResume queue getUpiList while online, or show a message otherwise, and the reply goes to
 * ApiResponseHandler tagged 15. The action views get ManageClickListener instances tagged 0 to 5.
 * showUpiDialog sets the label, hint, number and icon for the given type and hands the views, the
 * opening number and the dialog to ManageSubmitListener. clickEnabled is set back to true on each
 * resume.
 */
package com.welveto.guru777.matka;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.ApiResponseHandler;
import app.api.ApiService;
import api.DialogDismissListener;

import com.google.gson.JsonObject;

import databinding.WalletBinding;

import handlers.ManageClickListener;
import handlers.ManageDismissListener;
import handlers.ManageSubmitListener;

import androidx.activity.EdgeToEdge;

import client.ApiClientProvider;

import prefs.PrefsHelper;

import progress.ProgressDialogHolder;

import retrofit2.Call;

import utils.NetworkUtils;

public final class ScreenWalletManage extends AppCompatActivity {
    public WalletBinding binding;
    public ApiService apiService;
    public String appKey = "";
    public String uniqueToken = "";
    public String googlePayNumber = "";
    public String phonePayNumber = "";
    public String paytmNumber = "";
    public boolean clickEnabled = true;

    /**
     * upiType 1 is Paytm, 2 Google Pay and 3 PhonePe. Any other value leaves the layout's own
     * label, hint, image and empty input, yet submit is still wired with that type.
     */
    public final void showUpiDialog(String upiNumber, int upiType) {
        View dialogView = LayoutInflater.from(this).inflate(com.welveto.guru777.R.layout.upi_methods_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        Window window = dialog.getWindow();
        // A transparent window background means only the inflated layout's own drawing is visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setView(dialogView);
        final Button submitButton = (Button) dialogView.findViewById(com.welveto.guru777.R.id.btnUpiSubmit);
        final Button closeButton = (Button) dialogView.findViewById(com.welveto.guru777.R.id.btnUpiClose);
        final EditText upiInput = (EditText) dialogView.findViewById(com.welveto.guru777.R.id.etUpiNo);
        final TextView upiLabel = (TextView) dialogView.findViewById(com.welveto.guru777.R.id.tvupiNo);
        final ConstraintLayout parentLayout = (ConstraintLayout) dialogView.findViewById(com.welveto.guru777.R.id.dialogParent);
        final ImageView upiImage = (ImageView) dialogView.findViewById(com.welveto.guru777.R.id.upiImage);
        // This listener runs whenever the dialog closes, whether by the close button, the submit
        // listener or a cancel.
        dialog.setOnDismissListener(new ManageDismissListener(this));
        if (upiType != 1) {
            if (upiType == 2) {
                upiLabel.setText("Google pay no.");
                upiInput.setHint("Enter Google Pay no.");
                upiInput.setText(upiNumber);
                upiImage.setImageResource(com.welveto.guru777.R.drawable.gpay);
            } else if (upiType == 3) {
                upiLabel.setText("PhonePe no.");
                upiInput.setHint("Enter PhonePe no.");
                upiInput.setText(upiNumber);
                upiImage.setImageResource(com.welveto.guru777.R.drawable.phonepay);
            }
        } else {
            upiLabel.setText("Paytm no.");
            upiInput.setHint("Enter Paytm no.");
            upiInput.setText(upiNumber);
            upiImage.setImageResource(com.welveto.guru777.R.drawable.paytm);
        }
        // The submit listener receives the input, the parent layout, this activity, the number the
        // dialog opened with, the button, the type and the dialog.
        submitButton.setOnClickListener(new ManageSubmitListener(upiInput, parentLayout, this, upiNumber, submitButton, upiType, dialog));
        // The close button dismisses the dialog through DialogDismissListener tagged 15.
        closeButton.setOnClickListener(new DialogDismissListener(dialog, 15));
        dialog.show();
    }

    public final WalletBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, com.welveto.guru777.R.layout.activity_screen_wallet_manage);
        this.binding = (WalletBinding) contentBinding;
        this.appKey = PrefsHelper.getString(this, "AppKey");
        this.uniqueToken = PrefsHelper.getSavedString(this, "UniqueToken");
        this.apiService = ApiClientProvider.instance().service();
        if (NetworkUtils.isOnline(this)) {
            loadUpiDetails();
        } else {
            NetworkUtils.showMessage(this, "something went wrong");
        }

        getBinding().actionView0.setOnClickListener(new ManageClickListener(this, 0));
        getBinding().actionView1.setOnClickListener(new ManageClickListener(this, 1));
        getBinding().actionView2.setOnClickListener(new ManageClickListener(this, 2));
        getBinding().actionView3.setOnClickListener(new ManageClickListener(this, 3));
        getBinding().actionView4.setOnClickListener(new ManageClickListener(this, 4));
        getBinding().actionView5.setOnClickListener(new ManageClickListener(this, 5));
    }

    /**
     * Runs from both onCreate and onResume, so a fresh start sends the request twice, each time
     * showing the progress dialog first.
     */
    public final void loadUpiDetails() {
        ProgressDialogHolder.show(this);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("env_type", "Prod");
        jsonObject.addProperty("app_key", this.appKey);
        jsonObject.addProperty("unique_token", this.uniqueToken);
        ApiService apiService = this.apiService;
        Call<JsonObject> upiList = apiService.getUpiList(jsonObject);
        upiList.enqueue(new ApiResponseHandler(this, 15));
    }

    @Override
    public final void onResume() {
        // The refresh runs before super.onResume, and clickEnabled is reset even when offline.
        if (NetworkUtils.isOnline(this)) {
            loadUpiDetails();
        } else {
            NetworkUtils.showMessage(this, "something went wrong");
        }
        this.clickEnabled = true;
        super.onResume();
    }
}
