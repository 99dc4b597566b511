/*
 * Sign-in screen that loads the stored app key, the device's Android ID and the shared API service
 * into public fields. It then gives each button a SignInClickListener with its own index: 0 for
 * forgot password, 1 for register and 2 for login. A mobile number passed in the launching Intent
 * is filled in and locked.
 */
package com.welveto.guru777.matka;

import android.os.Bundle;
import android.provider.Settings;

import app.api.ApiService;

import base.Screen;

import bindings.ScreenSignInBinding;

import client.ApiClientProvider;

import com.welveto.guru777.R;

import androidx.databinding.DataBindingUtil;

import handlers.SignInClickListener;

import prefs.PrefsHelper;

public final class ScreenSignIn extends Screen {

    public String appKey = "", deviceId = "";

    public ApiService apiService;

    public ScreenSignInBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ScreenSignInBinding) DataBindingUtil.setContentView(this, R.layout.activity_screen_sign_in);

        appKey = String.valueOf(PrefsHelper.get(this, "AppKey"));
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        apiService = (ApiService) ApiClientProvider.instance().service();
        String mobile = getIntent().getStringExtra("mobile");
        // A missing or empty "mobile" extra leaves the field blank and editable.
        if (mobile != null && !mobile.isEmpty()) {
            binding.mobileInput.setText(mobile);
            binding.mobileInput.setEnabled(false);
        }
        binding.forgotPasswordButton.setOnClickListener(new SignInClickListener(this, 0));

        binding.registerButton.setOnClickListener(new SignInClickListener(this, 1));

        binding.loginButton.setOnClickListener(new SignInClickListener(this, 2));
    }
}
