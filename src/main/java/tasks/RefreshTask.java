/*
 * A Runnable that, when run with code 29, calls loadManage on the screen it holds; any other code
 * does nothing.
 */
package tasks;

import com.welveto.guru777.matka.ScreenStarlineManage;

/**
 * A refresh posted to run later, by code: 29 loads ScreenStarlineManage's games again once its
 * rates have come.
 */
public final class RefreshTask implements Runnable {

    public final int code;
    /**
     * Held until the task runs, so the screen object stays reachable while the task waits to be
     * run.
     */
    public final ScreenStarlineManage screen;

    public RefreshTask(int code, ScreenStarlineManage screen) {
        this.code = code;
        this.screen = screen;
    }

    @Override
    public void run() {
        switch (code) {
            case 29:
                screen.loadManage();
                break;
        }
    }
}
