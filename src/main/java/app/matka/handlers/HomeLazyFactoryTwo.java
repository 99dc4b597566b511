/*
 * Resolves one home-screen view lazily. Each instance holds the screen and a code from 0 to 17,
 * and get() looks up the matching view id only when it is called, so it must run after the
 * screen's layout is set. Codes outside that range give null, and so does an id the current layout
 * lacks.
 */
package app.matka.handlers;

import android.view.View;

import com.welveto.guru777.R;
import com.welveto.guru777.matka.ScreenHome;

import java.util.function.Supplier;

/**
 * Finds a ScreenHome view by code for its LazyView; each code finds the view with its field's name.
 * Its codes are its own, apart from those of HomeLazyFactory.
 */
public final class HomeLazyFactoryTwo implements Supplier<View> {

    /**
     * Screen whose view tree is searched; the lookup runs again on every get() call, and nothing
     * is cached here.
     */
    public final ScreenHome screen;
    /**
     * Fixed per instance and picks the id get() returns, so two factories with the same code yield
     * the same view.
     */
    public final int code;

    public HomeLazyFactoryTwo(ScreenHome screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public View get() {
        // Each case maps one code to one id; for example code 7 returns the balanceText view and
        // code 13 the swipeRefresh view. A new view needs a new case with an unused code.
        switch (code) {
            case 0:
                return screen.findViewById(R.id.mikeLayout);
            case 1:
                return screen.findViewById(R.id.ll1);
            case 2:
                return screen.findViewById(R.id.noticeLayout);
            case 3:
                return screen.findViewById(R.id.telegramLayout);
            case 4:
                return screen.findViewById(R.id.ll3);
            case 5:
                return screen.findViewById(R.id.privacyPolicyLayout);
            case 6:
                return screen.findViewById(R.id.ll5);
            case 7:
                return screen.findViewById(R.id.balanceText);
            case 8:
                return screen.findViewById(R.id.recyclerView);
            case 9:
                return screen.findViewById(R.id.tv2);
            case 10:
                return screen.findViewById(R.id.tv0);
            case 11:
                return screen.findViewById(R.id.tv3);
            case 12:
                return screen.findViewById(R.id.shineView);
            case 13:
                return screen.findViewById(R.id.swipeRefresh);
            case 14:
                return screen.findViewById(R.id.headerView);
            case 15:
                return screen.findViewById(R.id.userMobile);
            case 16:
                return screen.findViewById(R.id.userName);
            case 17:
                return screen.findViewById(R.id.referralLayout);
            // Unknown codes return null rather than throwing, so callers must handle a null view.
            default:
                return null;
        }
    }
}
