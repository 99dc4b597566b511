/*
 * Dismisses its dialog on click when its code is 7, 8 or 15. For any other code a click does
 * nothing and the dialog stays open.
 */
package api;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a dialog; the code names the button: 7 the play screens' OK after a placed bid, 8 their
 * close after a failed one, 15 the close button of ScreenWalletManage's dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int code;

    public DialogDismissListener(Dialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // The three codes differ only in where the listener is used; all of them take the same
        // dismiss path.
        switch (code) {
            case 7:
            case 8:
            case 15:
                dialog.dismiss();
                break;
        }
    }
}
