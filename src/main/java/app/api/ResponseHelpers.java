/*
 * Same construction as ListenerFactory.create: a static method that returns a new
 * GameClickListener from binding, screen and code, in a class that can't be instantiated.
 */
package app.api;

import com.welveto.guru777.matka.ScreenMainGame;

import app.databinding.MainGameBinding;
import app.matka.handlers.GameClickListener;

/**
 * Helpers of ApiResponseHandler: the listener of a main game option.
 */
public final class ResponseHelpers {

    private ResponseHelpers() {
    }

    public static GameClickListener gameClickListener(MainGameBinding binding, ScreenMainGame screen, int code) {
        return new GameClickListener(binding, screen, code);
    }
}
