/*
 * Handles the profile screen's buttons by code. Edit and save work as a pair with
 * UserProfileCallback: edit unlocks the name and email fields here, save calls updateProfile, and
 * the reply to a successful save locks the fields again.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.welveto.guru777.matka.ScreenForgotPassword;
import com.welveto.guru777.matka.ScreenUserProfile;
import com.welveto.guru777.matka.ScreenWalletManage;

/**
 * Clicks of the profile screen: 0 change password, 1 change wallet numbers, 2 edit (unlocks name
 * and email), 3 save, 4-6 back.
 */
public final class UserProfileClickListener implements View.OnClickListener {
    public final ScreenUserProfile screen;
    public final int code;

    public UserProfileClickListener(ScreenUserProfile screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                screen.startActivity(new Intent(screen, ScreenForgotPassword.class));
                break;
            case 1:
                screen.startActivity(new Intent(screen, ScreenWalletManage.class));
                break;
            case 2:
                screen.getBinding().userNameInput.setEnabled(true);
                screen.getBinding().emailInput.setEnabled(true);
                // Focus moves to the name field so the user can type without tapping it first.
                screen.getBinding().userNameInput.requestFocus();
                break;
            case 3:
                screen.updateProfile();
                break;
            // Every code from 4 up, covering the three back buttons, finishes the screen.
            default:
                screen.finish();
                break;
        }
    }
}
