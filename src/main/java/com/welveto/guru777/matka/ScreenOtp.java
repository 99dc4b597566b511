/*
 * Handles the OTP step for a mobile number. onCreate reads the mobile number, any OTP passed in
 * and the calling location from the intent. When the location is forgotPassword, sendOtp generates
 * a fresh four-digit OTP and sends it through an SMS gateway GET request on the Volley queue.
 * onCreate then starts SmsWatcherThread with this screen and shows the number masked to its last
 * four digits. Finally it attaches the OTP text watcher and the submit and back click listeners,
 * each built with this screen, so they can reach its public fields.
 */
package com.welveto.guru777.matka;

import android.os.Bundle;
import android.provider.Settings;


import app.api.ApiService;

import base.Screen;

import bindings.OtpBinding;

import checks.Checks;

import com.welveto.guru777.R;

import handlers.OtpClickListener;
import handlers.OtpResponseListener;
import handlers.OtpTextWatcher;
import handlers.SmsWatcherThread;

import java.net.URLEncoder;
import java.security.SecureRandom;

import androidx.databinding.DataBindingUtil;

import prefs.PrefsHelper;

import progress.ProgressDialogHolder;

import client.ApiClientProvider;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

public final class ScreenOtp extends Screen {

    public OtpBinding binding;

    public int retryCount = 5;

    public ApiService apiService;

    /**
     * Filled only by sendOtp, so it stays empty when the location is anything other than
     * forgotPassword.
     */
    public String generatedOtp = "";

    public String location = "";

    public String mobile = "";

    public String deviceId = "";

    /**
     * Taken from the intent's otp extra, and null if the caller passed none.
     */
    public String receivedOtp = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OtpBinding _binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_otp);
        binding = _binding;
        PrefsHelper.getPref(this, "AppKey");
        apiService = ApiClientProvider.instance().service();
        Checks.checkNotNullExpressionValue(Settings.Secure.getString(getContentResolver(), "android_id"), "getString(...)");
        mobile = getIntent().getStringExtra("mobile");
        receivedOtp = getIntent().getStringExtra("otp");
        location = getIntent().getStringExtra("location");
        getIntent().getIntExtra("clickType", 0);
        // areEqual tolerates a null location. For any other value, no OTP is generated here and
        // generatedOtp stays empty.
        if (Checks.areEqual(location, "forgotPassword")) {
            if (mobile != null && !mobile.isEmpty()) {
                sendOtp(mobile);
            }
        }
        // Started after sendOtp has been queued, with a reference to this screen.
        new SmsWatcherThread(this).start();

        String mob = mobile;
        Checks.checkNotNull(mob);
        // mobile must be non-null and at least four characters long, or the check or substring
        // fails. For 9876543210 the last four are 3210, so the label reads xxxxxx3210.
        String l = mob.substring(mobile.length() - 4);
        Checks.checkNotNullExpressionValue(l, "substring(...)");

        StringBuilder encryptedMobile = new StringBuilder();
        encryptedMobile.append("xxxxxx").append(l);
        _binding.mobileText.setText(encryptedMobile.toString());
        _binding.otpInput.addTextChangedListener(new OtpTextWatcher(this, 1));
        _binding.submitButton.setOnClickListener(new OtpClickListener(this, 0));
        _binding.backButton.setOnClickListener(new OtpClickListener(this, 1));
    }

    public final void sendOtp(String str) {
        try {
            String url;
            // OTP digits come from a cryptographically strong source
            generatedOtp = String.valueOf(1000 + new SecureRandom().nextInt(9000));
            String str2 = generatedOtp;

            String url2 = "Thanks for showing your interest in LABSMS. Your OTP is " + str2 + " LABSMS";
            // The message text is URL-encoded as UTF-8, so its spaces become + in the query
            // string.
            String l = URLEncoder.encode(
                    url2,
                    "UTF-8");
            StringBuilder sb = new StringBuilder();
            sb.append(getString(R.string.sms_gateway_url) + "?authkey=YOUR_SMS_AUTH_KEY&mobile=91");
            // The number follows a fixed 91 prefix, so an input of 9876543210 produces
            // mobile=919876543210.
            sb.append(URLEncoder.encode(str, "UTF-8"));
            sb.append("&message=");
            sb.append(l);
            sb.append("&sender=LABSMS&otp=");
            // The plain OTP is sent as its own otp parameter, in addition to appearing inside the
            // message.
            url = sb + str2 + "&DLT_TE_ID=YOUR_DLT_TEMPLATE_ID&country=91";
            // Two separate OtpResponseListener instances serve as the success listener and the
            // error listener.
            StringRequest request = new StringRequest(Request.Method.GET, url, new OtpResponseListener(this), new OtpResponseListener(this));
            ProgressDialogHolder.requestQueue(this).add(request);
        } catch (Throwable thrown) {
            // Any failure while encoding or building the request, such as
            // UnsupportedEncodingException from URLEncoder, reaches onCreate's caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
