/*
 * Dismisses the receipt screen's loading dialog from onPageFinished, so the dialog stays up until
 * the WebView has loaded the page.
 */
package handlers;

import android.app.AlertDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Closes the receipt screen's loading dialog when the page has loaded.
 */
public final class ReceiptWebViewClient extends WebViewClient {
    public final AlertDialog loadingDialog;
    public final int code;

    public ReceiptWebViewClient(AlertDialog loadingDialog, int code) {
        this.loadingDialog = loadingDialog;
        this.code = code;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The base call runs first, then the dialog closes.
        super.onPageFinished(view, url);
        loadingDialog.dismiss();
    }
}
