/*
 * Shows a receipt page in a WebView. The URL comes from the "game" intent extra, JavaScript is
 * enabled, and a loading dialog is shown before loading and handed to ReceiptWebViewClient tagged
 * 1. A missing extra throws at requireNonNull before anything loads. The action view gets a
 * ClickListener tagged 13.
 */
package com.welveto.guru777.matka;

import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

import databinding.PaymentReceiptBinding;

import handlers.ReceiptWebViewClient;

import androidx.activity.EdgeToEdge;

import java.util.Objects;

import app.api.ClickListener;

import utils.NetworkUtils;

public final class ScreenWalletPaymentReceipt extends AppCompatActivity {
    public PaymentReceiptBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_screen_wallet_payment_receipt);
        this.binding = (PaymentReceiptBinding) contentBinding;
        AlertDialog loadingDialog = NetworkUtils.createLoadingDialog(this);
        WebSettings settings = this.binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        loadingDialog.show();
        // The client is set before loadUrl so that it handles the very first page load.
        this.binding.webView.setWebViewClient(new ReceiptWebViewClient(loadingDialog, 1));
        String receiptUrl = getIntent().getStringExtra("game");
        Objects.requireNonNull(receiptUrl);
        this.binding.webView.loadUrl(receiptUrl);
        this.binding.actionView.setOnClickListener(new ClickListener(13, this));
    }
}
