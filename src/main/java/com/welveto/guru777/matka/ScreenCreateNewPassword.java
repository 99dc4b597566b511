/*
 * Takes a new password for the number passed in the mobile extra, checks its length, and sends
 * both to the server. Handler 3 takes the reply. getBinding exposes the views to code that holds
 * this screen.
 */
package com.welveto.guru777.matka;

import android.os.Bundle;

import app.api.ApiResponseHandler;
import app.api.ApiService;

import base.Screen;

import bindings.ActivityScreenCreateNewPasswordBinding;

import client.ApiClientProvider;

import com.google.gson.JsonObject;
import com.welveto.guru777.R;

import androidx.databinding.DataBindingUtil;

import prefs.PrefsHelper;
import progress.ProgressDialogHolder;
import utils.NetworkUtils;

/**
 * Sets a new password for the number in the "mobile" extra, once its OTP was confirmed;
 * ApiResponseHandler 3 returns to sign-in.
 */
public final class ScreenCreateNewPassword extends Screen {

    public ApiService apiService;
    public String mobile = "";
    private ActivityScreenCreateNewPasswordBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before the click listener or getBinding is used.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_create_new_password);
        apiService = ApiClientProvider.instance().service();
        // Replaces the empty default. A missing extra makes this null, and addProperty then sends
        // a JSON null for mobile.
        mobile = getIntent().getStringExtra("mobile");
        binding.submitButton.setOnClickListener(view -> submit());
    }

    public ActivityScreenCreateNewPasswordBinding getBinding() {
        return binding;
    }

    public void submit() {
        String password = binding.passwordInput.getText().toString().trim();
        // The input is trimmed first, so spaces alone count as empty. After that only length is
        // checked: "abc12" (5 characters) is refused and "abc123" passes.
        if (password.isEmpty()) {
            NetworkUtils.showToast(this, "Password is required");
        } else if (password.length() < 6) {
            NetworkUtils.showToast(this, "Password contains at least 6 digits");
        } else if (NetworkUtils.isOnline(this)) {
            JsonObject body = new JsonObject();
            body.addProperty("env_type", "Prod");
            body.addProperty("app_key", String.valueOf(PrefsHelper.getString(this, "AppKey")));
            body.addProperty("mobile", mobile);
            body.addProperty("password", password);
            ProgressDialogHolder.show(this);
            apiService.createNewPassword(body).enqueue(new ApiResponseHandler(this, 3));
        } else {
            NetworkUtils.showToast(this, "Please check your internet connection");
        }
    }
}
