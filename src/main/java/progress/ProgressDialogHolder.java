/*
 * Keeps one static progress dialog and one Volley request queue for the whole app. show builds a
 * non-cancelable dialog holding a spinner only when none is showing, and dismiss closes it and
 * clears the field, so each show needs a matching dismiss.
 */
package progress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one progress dialog that a request shows until its response closes it, and the app's
 * Volley request queue.
 */
public final class ProgressDialogHolder {

    public static Dialog dialog;

    private static RequestQueue queue;

    private ProgressDialogHolder() {
    }

    public static void show(Activity activity) {
        // A second show while one is visible is ignored, so overlapping requests share one dialog
        // and the first dismiss closes it for all of them.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        dialog.show();
    }

    /** Closes the dialog a request showed, when it still shows, and forgets it. */
    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when nothing was showing, so the next show always builds a fresh dialog on
        // the current activity.
        dialog = null;
    }

    public static void showProgress(Activity activity) {
        show(activity);
    }

    /**
     * Synchronized lazy creation gives exactly one queue; building it on the application context
     * keeps it from holding any activity.
     */
    public static synchronized RequestQueue requestQueue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    public static RequestQueue getRequestQueue(Context context) {
        return requestQueue(context);
    }
}
