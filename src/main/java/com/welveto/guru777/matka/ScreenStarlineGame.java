/*
 * Starline game screen that takes a StarlineItem from the launching Intent's "gameObject" extra
 * and shows its name as the title. Each of the five buttons gets a StarlineGameClickListener with
 * index 0 to 4. If the Intent has no extras or no such item, onCreate throws NullPointerException.
 */
package com.welveto.guru777.matka;

import android.os.Bundle;

import base.Screen;

import bindings.ScreenStarlineGameBinding;

import com.welveto.guru777.R;

import androidx.databinding.DataBindingUtil;

import androidx.activity.EdgeToEdge;

import handlers.StarlineGameClickListener;

import java.util.Objects;

import models.StarlineItem;

public final class ScreenStarlineGame extends Screen {

    public ScreenStarlineGameBinding binding;
    public StarlineItem game;
    public String gameName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = (ScreenStarlineGameBinding) DataBindingUtil.setContentView(this, R.layout.activity_screen_starline_game);
        // The extra must be a StarlineItem; any other stored type fails this cast with
        // ClassCastException.
        game = (StarlineItem) Objects.requireNonNull(getIntent().getExtras()).get("gameObject");
        gameName = Objects.requireNonNull(game).name;

        getBinding().titleText.setText(gameName);

        getBinding().backButton.setOnClickListener(new StarlineGameClickListener(this, 0));
        getBinding().tipsButton.setOnClickListener(new StarlineGameClickListener(this, 1));

        getBinding().recordButton.setOnClickListener(new StarlineGameClickListener(this, 2));

        getBinding().selectDigitButton.setOnClickListener(new StarlineGameClickListener(this, 3));

        getBinding().chartButton.setOnClickListener(new StarlineGameClickListener(this, 4));

    }

    public ScreenStarlineGameBinding getBinding() {
        return binding;
    }
}
