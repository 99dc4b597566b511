/*
 * Runnable for the splash screen's delayed steps: code 0 puts screen.brandName into the appName
 * text view, code 1 hands over to ScreenSplash.navigateNext, and other codes do nothing.
 */
package app.matka.handlers;

import com.welveto.guru777.matka.ScreenSplash;

/**
 * The splash screen's timed steps, by code: 0 shows the brand name under the logo, 1 (after the
 * config is in) opens the next screen.
 */
public final class SplashLaunchTask implements Runnable {

    public final ScreenSplash screen;
    public final int code;

    public SplashLaunchTask(ScreenSplash screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 0:
                screen.appName.setText(screen.brandName);
                break;
            case 1:
                // A static method that takes the screen, so the navigation logic stays in
                // ScreenSplash.
                ScreenSplash.navigateNext(screen);
                break;
        }
    }
}
