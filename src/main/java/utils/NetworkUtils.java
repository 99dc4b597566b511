/*
 * Static helpers: isOnline asks the connectivity service for the active network, and isConnected
 * and isNetworkAvailable return the same answer. showMessage forwards to a short toast, and
 * createLoadingDialog builds a spinner dialog for the caller to show.
 */
package utils;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ProgressBar;
import android.widget.Toast;

/**
 * Network state, short messages and the loading dialog.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both count as offline, so callers get
        // false, not a NullPointerException.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isOnline(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isOnline(context);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static AlertDialog createLoadingDialog(Context context) {
        // The dialog is built but not shown, and setCancelable(false) keeps the back key from
        // closing it, so the caller must dismiss it.
        return new AlertDialog.Builder(context).setView(new ProgressBar(context)).setCancelable(false).create();
    }
}
