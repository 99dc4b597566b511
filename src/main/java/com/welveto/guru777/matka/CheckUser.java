/*
 * Checks the typed mobile number, asks the server whether it is registered, and opens sign-in or
 * registration with the number attached. check() validates and sends the request. The response
 * callback chooses the next screen, using the mobile value that check() last stored.
 */
package com.welveto.guru777.matka;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import app.api.ApiService;

import base.Screen;

import client.ApiClientProvider;

import com.google.gson.JsonObject;
import com.welveto.guru777.R;

import prefs.PrefsHelper;
import progress.ProgressDialogHolder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.NetworkUtils;

/**
 * The first screen of a user who is not signed in: the typed mobile number leads to sign-in when
 * it is registered, else to registration, with the number in the "mobile" extra.
 */
public final class CheckUser extends Screen implements Callback<JsonObject> {

    public ApiService apiService;
    public EditText mobileInput;
    /**
     * Set by each check() before the request, so the callback forwards the number that was
     * actually sent, even if the input changes meanwhile.
     */
    public String mobile = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_user);
        apiService = ApiClientProvider.instance().service();
        mobileInput = findViewById(R.id.mobileInput);
        findViewById(R.id.continueButton).setOnClickListener(view -> check());
    }

    public void check() {
        mobile = mobileInput.getText().toString().trim();
        // The empty case is tested first so it gets its own message. After that only length is
        // tested: "98765" (5 characters) is refused, and any input of 10 or more characters
        // passes.
        if (mobile.isEmpty()) {
            NetworkUtils.showToast(this, "Mobile No. is required");
        } else if (mobile.length() < 10) {
            NetworkUtils.showToast(this, "Please Add 10 Digits Mobile No.");
        } else if (NetworkUtils.isOnline(this)) {
            JsonObject body = new JsonObject();
            body.addProperty("env_type", "Prod");
            // Unlike the session request, this body carries no unique_token.
            body.addProperty("app_key", String.valueOf(PrefsHelper.getString(this, "AppKey")));
            body.addProperty("mobile", mobile);
            ProgressDialogHolder.show(this);
            apiService.checkUser(body).enqueue(this);
        } else {
            NetworkUtils.showToast(this, "Please check your internet connection");
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        ProgressDialogHolder.dismiss();
        JsonObject body = response.body();
        if (body == null || !body.get("status").getAsBoolean()) {
            NetworkUtils.showToast(this, body == null ? "Something Went Wrong" : body.get("msg").getAsString());
            return;
        }
        // The registered flag picks the target: true leads to ScreenSignIn and false to
        // ScreenRegister. This screen is not finished, so it stays on the back stack.
        Intent intent = new Intent(this, body.get("registered").getAsBoolean() ? ScreenSignIn.class : ScreenRegister.class);
        intent.putExtra("mobile", mobile);
        startActivity(intent);
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ProgressDialogHolder.dismiss();
        NetworkUtils.showToast(this, "Something Went Wrong");
    }

}
