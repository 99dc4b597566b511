/*
 * Shows a call button and, when online, asks the server for contact details. Handler 0 receives
 * the reply and gives the button its number, so ivCall must be set before the request goes out.
 */
package com.welveto.guru777;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;

import app.api.ApiResponseHandler;

import base.Screen;

import client.ApiClientProvider;

import utils.NetworkUtils;

/**
 * Chat: a call button, whose number comes from the server (ApiResponseHandler 0 attaches it).
 */
public final class Chat extends Screen {

    public ImageView ivCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_chat);
        ivCall = findViewById(R.id.ivCall);
        // Unlike the other screens, no progress dialog is shown while this call runs.
        if (NetworkUtils.isOnline(this)) {
            ApiClientProvider.instance().service().getContactDetails(Support.sessionRequest(this))
                    .enqueue(new ApiResponseHandler(this, 0));
        } else {
            NetworkUtils.showToast(this, "something went wrong");
        }
    }
}
