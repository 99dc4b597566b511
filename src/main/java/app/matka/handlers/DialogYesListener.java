/*
 * On code 0, closes the dialog, clears every entry of the PrefsHelper.PREFS preferences and starts
 * CheckUser. It then finishes the home screen together with the screens below it in the task, so
 * back can't return to the signed-in screens.
 */
package app.matka.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welveto.guru777.matka.CheckUser;
import com.welveto.guru777.matka.ScreenHome;

import prefs.PrefsHelper;

/**
 * The Yes button of a yes/no dialog, by code: 0 logs out from the home screen, clearing the
 * "UserPref" preferences and opening CheckUser in place of the app's screens.
 */
public final class DialogYesListener implements View.OnClickListener {

    public final Dialog dialog;
    public final ScreenHome screen;
    public final int code;

    public DialogYesListener(Dialog dialog, ScreenHome screen, int code) {
        this.dialog = dialog;
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                dialog.dismiss();
                // apply writes to disk in the background, but the in-memory preferences are
                // already empty when CheckUser starts and reads them.
                screen.getSharedPreferences(PrefsHelper.PREFS, Context.MODE_PRIVATE).edit().clear().apply();
                screen.startActivity(new Intent(screen, CheckUser.class));
                // Runs after startActivity, so the new screen is already on its way when the old
                // ones close and the task isn't left empty.
                screen.finishAffinity();
                break;
        }
    }
}
