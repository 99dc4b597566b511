/*
 * Loads the user's saved bank details into the form when the screen opens, and sends the form on
 * save. Both go through send(mode). That method queues a BankDetailsRequest on the shared request
 * queue, with a ResponseListener of the same mode receiving both success and error.
 */
package com.welveto.guru777.matka;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.databinding.DataBindingUtil;

import app.matka.handlers.BankDetailsRequest;
import app.matka.handlers.ResponseListener;

import base.Screen;

import bindings.ActivityBankDetailsBinding;

import com.welveto.guru777.R;

import prefs.PrefsHelper;

import progress.ProgressDialogHolder;

import utils.NetworkUtils;

/**
 * The user's bank account for withdrawals: the saved details load into the form, and save sends
 * the form.
 */
public final class BankDetails extends Screen implements View.OnClickListener {
    public ActivityBankDetailsBinding binding;
    public String userId;
    public AlertDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_details);
        userId = PrefsHelper.getString(this, "userId");
        loadingDialog = NetworkUtils.createLoadingDialog(this);
        binding.backButton.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        send(0);
    }

    @Override
    public void onClick(View view) {
        // Only the back and save buttons use this listener, so any click other than save closes
        // the screen.
        if (view == binding.saveButton) {
            send(1);
        } else {
            finish();
        }
    }

    // Mode 0 asks for the saved details, mode 1 saves the form.
    private void send(int mode) {
        if (!NetworkUtils.isOnline(this)) {
            NetworkUtils.showToast(this, "No internet connection");
            return;
        }
        // Shown only after the connectivity check, so offline taps never leave a dialog open.
        loadingDialog.show();
        ResponseListener listener = new ResponseListener(this, mode);
        ProgressDialogHolder.requestQueue(this).add(new BankDetailsRequest(this, listener, listener, mode));
    }
}
