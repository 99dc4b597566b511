/*
 * A menu of two entries, each opening a history screen with location "mainGame". The bid history
 * screen sends that value to the server to pick which games to list.
 */
package com.welveto.guru777.matka;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import base.Screen;

import com.welveto.guru777.R;

/**
 * The user's bids: the main games' bid history and win history.
 */
public final class BidDashboard extends Screen {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_bid_dashboard);
        findViewById(R.id.llBidHistory).setOnClickListener(view -> open(ScreenBidHistory.class));
        findViewById(R.id.llWinHistory).setOnClickListener(view -> open(ScreenWinHistory.class));
    }

    /**
     * One helper keeps both entries sending the same extra.
     */
    private void open(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("location", "mainGame");
        startActivity(intent);
    }
}
