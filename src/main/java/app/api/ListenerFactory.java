/*
 * Static factory with a private constructor: each call returns a new GameClickListener for the
 * given binding, screen and code, with no caching, so every button gets its own listener.
 */
package app.api;

import com.welveto.guru777.matka.ScreenMainGame;

import app.databinding.MainGameBinding;
import app.matka.handlers.GameClickListener;

/**
 * Makes ScreenMainGame's button listeners.
 */
public final class ListenerFactory {

    private ListenerFactory() {
    }

    public static GameClickListener create(MainGameBinding binding, ScreenMainGame screen, int code) {
        return new GameClickListener(binding, screen, code);
    }
}
