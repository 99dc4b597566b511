/*
 * Dismisses its dialog on click when the code is 0; other codes leave it open. It only closes the
 * dialog and touches no preferences or screens.
 */
package app.matka.handlers;

import android.app.Dialog;
import android.view.View;

/**
 * The No button of a yes/no dialog, by code: 0 closes the home screen's logout dialog.
 */
public final class DialogNoListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int code;

    public DialogNoListener(Dialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                dialog.dismiss();
                break;
        }
    }
}
