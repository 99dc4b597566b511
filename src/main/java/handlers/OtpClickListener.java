/*
 * Handles the OTP screen's buttons by code, comparing the typed code with the screen's
 * generatedOtp, which OtpResponseListener empties when sending fails.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.welveto.guru777.matka.ScreenCreateNewPassword;
import com.welveto.guru777.matka.ScreenOtp;

import utils.NetworkUtils;

/**
 * Clicks of the OTP screen: 0 checks the typed code against the one sent by SMS and, when it
 * matches, opens the new-password screen for the number; 1 goes back.
 */
public final class OtpClickListener implements View.OnClickListener {
    public final ScreenOtp screen;
    public final int code;

    public OtpClickListener(ScreenOtp screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // Codes other than 0 and 1 do nothing.
        switch (code) {
            case 0:
                String typed = screen.binding.otpInput.getText().toString().trim();
                // The empty check matters because generatedOtp is emptied after a failed send;
                // without it, an empty input would match an empty code.
                if (!typed.isEmpty() && typed.equals(screen.generatedOtp)) {
                    Intent intent = new Intent(screen, ScreenCreateNewPassword.class);
                    // The new-password screen receives the number under the key "mobile".
                    intent.putExtra("mobile", screen.mobile);
                    screen.startActivity(intent);
                    // finish removes the OTP screen, so going back from the new-password screen
                    // skips it.
                    screen.finish();
                } else {
                    NetworkUtils.showToast(screen, "Invalid OTP");
                }
                break;
            case 1:
                screen.finish();
                break;
        }
    }
}
