/*
 * A background loop for the OTP screen. Every three seconds it checks whether the OTP of the
 * forgot-password flow has been dropped; if so, it uses up one retry and asks the screen to send
 * again on the UI thread. It reads and writes the screen's retryCount and generatedOtp, and
 * OtpResponseListener also changes generatedOtp.
 */
package handlers;

import com.welveto.guru777.matka.ScreenOtp;

import checks.Checks;

/**
 * Watches, while the OTP screen is open, that the OTP SMS went out: when the gateway failed to
 * send it, the OTP is sent again, at most retryCount times.
 */
public final class SmsWatcherThread extends Thread {
    public final ScreenOtp screen;

    public SmsWatcherThread(ScreenOtp screen) {
        this.screen = screen;
        // A daemon thread does not keep the process alive on its own.
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            // Only a resend lowers retryCount, so with no failures the loop keeps polling until
            // the screen finishes; with retryCount 2, two failed sends lead to two resends and
            // then the loop ends.
            while (screen.retryCount > 0) {
                Thread.sleep(3000);
                if (screen.isFinishing()) {
                    return;
                }
                // An empty generatedOtp is how a failed send shows up here.
                if (Checks.areEqual(screen.location, "forgotPassword") && screen.generatedOtp.isEmpty()) {
                    screen.retryCount--;
                    // sendOtp runs on the UI thread, not on this one.
                    screen.runOnUiThread(() -> screen.sendOtp(screen.mobile));
                }
            }
        } catch (InterruptedException e) {
            // The screen is gone.
        }
    }
}
