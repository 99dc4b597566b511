/*
 * Sets clickEnabled back to true on any dismissal of the dialog, whether after a save, after an
 * unchanged number, or after a cancel.
 */
package handlers;

import android.content.DialogInterface;

import com.welveto.guru777.matka.ScreenWalletManage;

/**
 * Lets the wallet-numbers screen take clicks again once its dialog is closed.
 */
public final class ManageDismissListener implements DialogInterface.OnDismissListener {
    public final ScreenWalletManage screen;

    public ManageDismissListener(ScreenWalletManage screen) {
        this.screen = screen;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Without this, the screen would ignore every later click.
        screen.clickEnabled = true;
    }
}
