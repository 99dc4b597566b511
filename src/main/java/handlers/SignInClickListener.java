/*
 * Handles the sign-in screen's buttons by code. Signing in checks the trimmed inputs in order,
 * then connectivity. Only after that does it build the request body, show the shared progress
 * dialog and enqueue signIn, with ApiResponseHandler code 12 taking the reply.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import app.api.ApiResponseHandler;

import com.google.gson.JsonObject;
import com.welveto.guru777.matka.ScreenForgotPassword;
import com.welveto.guru777.matka.ScreenRegister;
import com.welveto.guru777.matka.ScreenSignIn;

import progress.ProgressDialogHolder;
import utils.NetworkUtils;

/**
 * Clicks of the sign-in screen: 0 forgot password, 1 register, 2 sign in with the typed mobile
 * and password (ApiResponseHandler 12 takes the answer).
 */
public final class SignInClickListener implements View.OnClickListener {
    public final ScreenSignIn screen;
    public final int code;

    public SignInClickListener(ScreenSignIn screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // Codes other than 0 to 2 do nothing.
        switch (code) {
            case 0:
                screen.startActivity(new Intent(screen, ScreenForgotPassword.class));
                break;
            case 1:
                screen.startActivity(new Intent(screen, ScreenRegister.class));
                break;
            case 2:
                // Both inputs are trimmed, so a password with leading or trailing spaces is sent
                // without them.
                String mobile = screen.binding.mobileInput.getText().toString().trim();
                String password = screen.binding.passwordInput.getText().toString().trim();
                // Only one message shows at a time: with both fields empty, only the mobile
                // message appears.
                if (mobile.isEmpty()) {
                    NetworkUtils.showToast(screen, "Mobile No. is required");
                } else if (password.isEmpty()) {
                    NetworkUtils.showToast(screen, "Password is required");
                } else if (NetworkUtils.isOnline(screen)) {
                    JsonObject body = new JsonObject();
                    body.addProperty("env_type", "Prod");
                    body.addProperty("app_key", screen.appKey);
                    body.addProperty("mobile", mobile);
                    body.addProperty("password", password);
                    // The screen's deviceId goes with every sign-in request.
                    body.addProperty("device_id", screen.deviceId);
                    // Shown only just before enqueueing, so a failed field check or the offline
                    // check leaves no dialog open.
                    ProgressDialogHolder.show(screen);
                    screen.apiService.signIn(body).enqueue(new ApiResponseHandler(screen, 12));
                } else {
                    NetworkUtils.showToast(screen, "Please check your internet connection");
                }
                break;
        }
    }
}
