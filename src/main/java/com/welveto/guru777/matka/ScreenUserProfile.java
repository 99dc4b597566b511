/*
 * Profile screen. When online, it queues two requests with the stored app key and unique token:
 * loadProfile's profile call under UserProfileCallback code 2, and an account-details call under
 * code 0. The name and email fields start disabled, and edit and save go to
 * UserProfileClickListener indexes 2 and 3. updateProfile sends the trimmed field texts under
 * callback code 1. The notification switch starts from the same "notify_enabled" preference the
 * splash screen uses for the "all" topic.
 */
package com.welveto.guru777.matka;

import android.os.Bundle;

import app.api.ApiService;

import base.Screen;

import bindings.ScreenUserProfileBinding;

import client.ApiClientProvider;

import com.welveto.guru777.R;

import androidx.databinding.DataBindingUtil;

import androidx.activity.EdgeToEdge;

import handlers.UserProfileCallback;
import handlers.UserProfileClickListener;

import java.util.Objects;

import com.google.gson.JsonObject;

import prefs.PrefsHelper;

import progress.ProgressDialogHolder;

import kotlin.text.StringsKt;

import toggles.CheckChangeListener;

import utils.NetworkUtils;

public final class ScreenUserProfile extends Screen {

    public String appKey;
    public String uniqueToken;
    public ScreenUserProfileBinding binding;
    public ApiService apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = (ScreenUserProfileBinding) DataBindingUtil.setContentView(this, R.layout.activity_screen_user_profile);

        // The raw values are kept here without String.valueOf. If the helper returns null, Gson's
        // addProperty puts a JSON null into each request body.
        appKey = PrefsHelper.get(this, "AppKey");
        uniqueToken = PrefsHelper.getString(this, "UniqueToken");
        apiService = (ApiService) ApiClientProvider.instance().service();

        if (NetworkUtils.isOnline(this)) {
            loadProfile();
            JsonObject params = new JsonObject();
            params.addProperty("env_type", "Prod");
            params.addProperty("app_key", appKey);
            params.addProperty("unique_token", uniqueToken);
            // Throws NullPointerException if the service or its Call is null, instead of skipping
            // the request.
            Objects.requireNonNull(Objects.requireNonNull(apiService)
                            .getAccountDetails(params))
                    .enqueue(new UserProfileCallback(this, 0));
        } else {
            NetworkUtils.showToast(this, "Something went wrong");
        }
        getBinding().userNameInput.setEnabled(false);
        getBinding().emailInput.setEnabled(false);
        getBinding().changePasswordButton.setOnClickListener(new UserProfileClickListener(this, 0));
        getBinding().changeWalletButton.setOnClickListener(new UserProfileClickListener(this, 1));

        getBinding().editButton.setOnClickListener(new UserProfileClickListener(this, 2));
        getBinding().saveButton.setOnClickListener(new UserProfileClickListener(this, 3));
        // Defaults to on when the key was never stored, the same default the splash screen uses.
        boolean notifyEnabled = getSharedPreferences("app_pref", MODE_PRIVATE)
                .getBoolean("notify_enabled", true);
        getBinding().notificationSwitch.setChecked(notifyEnabled);

        // Switch changes are reported to CheckChangeListener with index 1.
        getBinding().notificationSwitch.setOnCheckedChangeListener(new CheckChangeListener(this, 1));

        // Three separate back controls each get their own listener index: 4, 5 and 6.
        getBinding().backButton.setOnClickListener(new UserProfileClickListener(this, 4));
        getBinding().backArrow.setOnClickListener(new UserProfileClickListener(this, 5));
        getBinding().backLabel.setOnClickListener(new UserProfileClickListener(this, 6));
    }

    public ScreenUserProfileBinding getBinding() {
        return binding;
    }

    public void updateProfile() {
        ProgressDialogHolder.show(this);
        JsonObject params = new JsonObject();
        params.addProperty("env_type", "Prod");
        params.addProperty("app_key", appKey);
        params.addProperty("unique_token", uniqueToken);
        params.addProperty("email", StringsKt.trim(String.valueOf(getBinding().emailInput.getText())).toString());
        params.addProperty("user_name", StringsKt.trim(String.valueOf(getBinding().userNameInput.getText())).toString());
        Objects.requireNonNull(Objects.requireNonNull(
                        apiService.updateProfile(params)))
                .enqueue(new UserProfileCallback(this, 1));
    }

    /**
     * Called from onCreate before the account-details request is built. Each call shows the dialog
     * and queues a new profile request.
     */
    public void loadProfile() {
        ProgressDialogHolder.show(this);
        JsonObject params = new JsonObject();
        params.addProperty("env_type", "Prod");
        params.addProperty("app_key", appKey);
        params.addProperty("unique_token", uniqueToken);
        Objects.requireNonNull(Objects.requireNonNull(apiService.getProfile(params)))
                .enqueue(new UserProfileCallback(this, 2));
    }

}
