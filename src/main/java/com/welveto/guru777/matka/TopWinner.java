/*
 * Builds a plain list of top winners from the "gameList" extra. Each GameItem becomes one padded
 * black TextView reading its name and then its gameNumber, added to winnerList in list order.
 */
package com.welveto.guru777.matka;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import base.Screen;

import com.welveto.guru777.R;

import java.util.ArrayList;

import models.GameItem;

/**
 * Top winners: the latest number of each game in the home screen's list, given as "gameList".
 */
public final class TopWinner extends Screen {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_top_winner);
        LinearLayout list = findViewById(R.id.winnerList);
        // Callers must pass "gameList". Every element is cast to GameItem.
        ArrayList<?> games = (ArrayList<?>) getIntent().getSerializableExtra("gameList");
        for (Object game : games) {
            TextView row = new TextView(this);
            // These values are pixels, not dp.
            row.setPadding(24, 16, 24, 16);
            row.setTextColor(getColor(R.color.black));
            row.setText(((GameItem) game).name + "   " + ((GameItem) game).gameNumber);
            list.addView(row);
        }
    }
}
