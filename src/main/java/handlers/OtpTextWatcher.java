/*
 * A TextWatcher chosen by code. Only afterTextChanged acts, and only for code 1, where it keeps
 * the submit button's enabled state in step with the input.
 */
package handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.welveto.guru777.matka.ScreenOtp;

/**
 * Watches the OTP field, by code: 1 lets the submit button be pressed only once all four digits
 * of the code are in.
 */
public final class OtpTextWatcher implements TextWatcher {
    public final ScreenOtp screen;
    public final int code;

    public OtpTextWatcher(ScreenOtp screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (code) {
            case 1:
                // Runs on every edit: "1234" enables the button, "12 34" trims to length 5 and
                // stays disabled, and deleting a digit disables it again.
                screen.binding.submitButton.setEnabled(s.toString().trim().length() == 4);
                break;
        }
    }
}
