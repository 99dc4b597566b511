/*
 * Prepares the registration form. onCreate binds the layout, reads the stored app key, gets the
 * ApiService, and fills in the referral code saved in the app preferences and the device's Android
 * ID. When a mobile extra is present, it shows that number in the mobile field and disables
 * editing. The back and register buttons get RegisterClickListener instances built with this
 * screen. Name, password, email, otp and the other string fields start empty, and nothing here
 * fills them.
 */
package com.welveto.guru777.matka;

import android.os.Bundle;
import android.provider.Settings;

import app.api.ApiService;

import base.Screen;

import bindings.RegisterBinding;

import checks.Checks;

import com.welveto.guru777.R;

import app.matka.handlers.RegisterClickListener;

import androidx.databinding.DataBindingUtil;

import prefs.PrefsHelper;

import client.ApiClientProvider;

public final class ScreenRegister extends Screen {

    public String appKey = "";

    public String name = "";

    public String password = "";

    public String confirmPassword = "";

    public Boolean emailValid;

    public RegisterBinding binding;

    public ApiService apiService;

    public String referralCode = "";

    public String securityPin = "";

    public String otp = "";
    public String mobile = "";

    public String deviceId = "";

    public String email = "";

    public static int requestCode;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RegisterBinding bindingInflate = DataBindingUtil.setContentView(this, R.layout.activity_screen_register);
        this.binding = bindingInflate;
        // String.valueOf turns a missing preference into the text null rather than an empty
        // string.
        appKey = String.valueOf(PrefsHelper.getPref(this, "AppKey"));
        this.apiService = ApiClientProvider.instance().service();
        // A missing key returns the empty default, and the null check keeps referralCode non-null
        // in every case.
        String string = getSharedPreferences("app", 0).getString("ref_code", "");
        this.referralCode = string != null ? string : "";

        // ANDROID_ID is read from secure settings and must be non-null before it is stored in
        // deviceId.
        String string2 = Settings.Secure.getString(getContentResolver(), "android_id");

        Checks.checkNotNullExpressionValue(string2, "getString(...)");
        this.deviceId = string2;

        String stringExtra = getIntent().getStringExtra("mobile");

        // Only a non-empty extra is shown and locked. Otherwise the mobile field stays empty and
        // editable.
        if (stringExtra != null && !stringExtra.isEmpty()) {
            RegisterBinding registerBinding = this.binding;
            Checks.checkNotNull(registerBinding);
            registerBinding.mobile.setText(stringExtra);
            RegisterBinding registerBinding2 = this.binding;
            Checks.checkNotNull(registerBinding2);
            registerBinding2.mobile.setEnabled(false);
        }

        RegisterBinding registerBinding4 = this.binding;
        Checks.checkNotNull(registerBinding4);
        // Shows the saved code, or empty text when none was stored.
        registerBinding4.referralCode.setText(this.referralCode);

        RegisterBinding registerBinding6 = this.binding;
        Checks.checkNotNull(registerBinding6);
        registerBinding6.backButton.setOnClickListener(new RegisterClickListener(this, 0));
        RegisterBinding registerBinding8 = this.binding;
        Checks.checkNotNull(registerBinding8);
        registerBinding8.securityPin.setText("1234");
        RegisterBinding registerBinding10 = this.binding;
        Checks.checkNotNull(registerBinding10);
        // The register listener gets this screen, so it sees deviceId, referralCode and appKey as
        // set above.
        registerBinding10.registerButton.setOnClickListener(new RegisterClickListener(this, 1));
    }
}
