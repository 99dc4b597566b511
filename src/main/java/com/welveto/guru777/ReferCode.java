/*
 * Loads a refer message from the server and lets the user share it as plain text through the
 * system chooser. Handler 1 stores the reply in referMessage, and share() reads that field at
 * click time.
 */
package com.welveto.guru777;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import app.api.ApiResponseHandler;

import base.Screen;

import client.ApiClientProvider;

import progress.ProgressDialogHolder;

import utils.NetworkUtils;

/**
 * Refer a friend: keeps the refer message the server sends (ApiResponseHandler 1) and shares it.
 */
public final class ReferCode extends Screen {

    /**
     * Starts empty, so a tap before the reply arrives, or while offline, shares empty text.
     */
    public String referMessage = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_refer_code);
        findViewById(R.id.btnShare).setOnClickListener(view -> share());
        if (NetworkUtils.isOnline(this)) {
            ProgressDialogHolder.show(this);
            ApiClientProvider.instance().service().getReferDetails(Support.sessionRequest(this))
                    .enqueue(new ApiResponseHandler(this, 1));
        } else {
            NetworkUtils.showToast(this, "something went wrong");
        }
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, referMessage);
        // The chooser lists the apps that accept ACTION_SEND for text/plain.
        startActivity(Intent.createChooser(intent, "Share via"));
    }
}
