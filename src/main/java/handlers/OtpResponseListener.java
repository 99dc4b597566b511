/*
 * Acts as both the success and the error listener of the Volley request that sends the OTP, so the
 * screen learns the outcome in one place.
 */
package handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welveto.guru777.matka.ScreenOtp;

import utils.NetworkUtils;

/**
 * The SMS gateway's answer to sending the OTP: tells the user the code is on its way, or that it
 * could not be sent (and drops the unsent code).
 */
public final class OtpResponseListener implements Response.Listener<String>, Response.ErrorListener {
    public final ScreenOtp screen;

    public OtpResponseListener(ScreenOtp screen) {
        this.screen = screen;
    }

    @Override
    public void onResponse(String response) {
        // The response text is not inspected; any successful reply counts as sent.
        NetworkUtils.showToast(screen, "OTP sent");
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The code never went out, so none is valid until SmsWatcherThread sends a new one.
        screen.generatedOtp = "";
        NetworkUtils.showToast(screen, "Could not send the OTP");
    }
}
