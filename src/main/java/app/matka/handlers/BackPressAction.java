/*
 * A Runnable whose run switches on its code. Code 1 calls finishAffinity, which finishes this
 * screen and those below it in the task. Any other code makes run do nothing, while the enabled
 * callback still takes the back press.
 */
package app.matka.handlers;

import android.app.Activity;

/**
 * What back does on a screen, picked by its code: 1 closes the app from the home screen.
 */
public final class BackPressAction implements Runnable {

    public final int code;
    public final Activity screen;

    public BackPressAction(int code, Activity screen) {
        this.code = code;
        this.screen = screen;
    }

    @Override
    public void run() {
        switch (code) {
            case 1:
                screen.finishAffinity();
                break;
        }
    }
}
