/*
 * Takes a mobile number and asks the server to reset its password. Handler 4 takes the reply and
 * can move on to the OTP step. Submit checks length, then connectivity, then sends; back simply
 * closes the screen.
 */
package com.welveto.guru777.matka;

import android.os.Bundle;

import app.api.ApiResponseHandler;
import app.api.ApiService;

import base.Screen;

import bindings.ActivityScreenForgotPasswordBinding;

import client.ApiClientProvider;

import com.google.gson.JsonObject;
import com.welveto.guru777.R;

import androidx.databinding.DataBindingUtil;

import prefs.PrefsHelper;
import progress.ProgressDialogHolder;
import utils.NetworkUtils;

/**
 * Asks the server to reset the password of the typed mobile number; ApiResponseHandler 4 opens
 * the OTP screen when the number is known.
 */
public final class ScreenForgotPassword extends Screen {

    public ApiService apiService;
    private ActivityScreenForgotPasswordBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, since both listeners and submit() read the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_forgot_password);
        apiService = ApiClientProvider.instance().service();
        binding.submitButton.setOnClickListener(view -> submit());
        binding.backButton.setOnClickListener(view -> finish());
    }

    /**
     * Gives code that holds this screen access to its views.
     */
    public ActivityScreenForgotPasswordBinding getBinding() {
        return binding;
    }

    public void submit() {
        String mobile = binding.etMobile.getText().toString().trim();
        // Only length is tested, so an empty field gets the same message as a short one. "98765"
        // is refused, and ten or more characters pass.
        if (mobile.length() < 10) {
            NetworkUtils.showToast(this, "Please Add 10 Digits Mobile No.");
        } else if (NetworkUtils.isOnline(this)) {
            JsonObject body = new JsonObject();
            body.addProperty("env_type", "Prod");
            body.addProperty("app_key", String.valueOf(PrefsHelper.getString(this, "AppKey")));
            body.addProperty("mobile", mobile);
            ProgressDialogHolder.show(this);
            apiService.forgotPassword(body).enqueue(new ApiResponseHandler(this, 4));
        } else {
            NetworkUtils.showToast(this, "Please check your internet connection");
        }
    }
}
