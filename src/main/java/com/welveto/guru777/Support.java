/*
 * Shows three contact rows and fills them from the server's contact details through handler 2. Its
 * static sessionRequest builds the request body that other screens also send for calls that need
 * only the session.
 */
package com.welveto.guru777;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;

import app.api.ApiResponseHandler;

import base.Screen;

import client.ApiClientProvider;

import com.google.gson.JsonObject;

import prefs.PrefsHelper;

import progress.ProgressDialogHolder;

import utils.NetworkUtils;

/**
 * Support: WhatsApp, Telegram and phone contacts, whose numbers come from the server
 * (ApiResponseHandler 2 attaches them to the rows).
 */
public final class Support extends Screen {

    public LinearLayout llWhatsapp;
    public LinearLayout llTelegram;
    public LinearLayout llPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_support);
        // The row fields must be set before the request is queued, since handler 2 works on them
        // when the reply arrives.
        llWhatsapp = findViewById(R.id.llWhatsapp);
        llTelegram = findViewById(R.id.llTelegram);
        llPhone = findViewById(R.id.llPhone);
        if (NetworkUtils.isOnline(this)) {
            ProgressDialogHolder.show(this);
            ApiClientProvider.instance().service().getContactDetails(sessionRequest(this)).enqueue(new ApiResponseHandler(this, 2));
        } else {
            NetworkUtils.showToast(this, "something went wrong");
        }
    }

    /** The body of a request that needs only the session: env_type, app_key and unique_token. */
    public static JsonObject sessionRequest(Screen screen) {
        // If PrefsHelper returns null for a key, String.valueOf turns it into the text "null",
        // which is then sent rather than omitted.
        JsonObject json = new JsonObject();
        json.addProperty("env_type", "Prod");
        json.addProperty("app_key", String.valueOf(PrefsHelper.getString(screen, "AppKey")));
        json.addProperty("unique_token", String.valueOf(PrefsHelper.getString(screen, "UniqueToken")));
        return json;
    }
}
