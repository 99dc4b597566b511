/*
 * Shows the server's maintenance message from the msg extra and offers nothing else. Without the
 * extra, the text view is set to null, which displays no text.
 */
package com.welveto.guru777.matka;

import android.os.Bundle;
import android.widget.TextView;

import base.Screen;

import com.welveto.guru777.R;

/**
 * Shown instead of the app while the server is under maintenance, with the server's message from
 * the "msg" extra.
 */
public final class ScreenAppMaintance extends Screen {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_app_maintance);
        ((TextView) findViewById(R.id.maintenanceText)).setText(getIntent().getStringExtra("msg"));
    }
}
