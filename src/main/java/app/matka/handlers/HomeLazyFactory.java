/*
 * Supplies one ScreenHome view on demand. get looks up the view id that its code maps to with
 * findViewById, so it must be called after the screen's layout is set. Codes 6, 7, 9 and 10, and
 * any code outside 1 to 29, give null. findViewById also gives null when the id isn't in the
 * current layout.
 */
package app.matka.handlers;

import android.view.View;

import com.welveto.guru777.R;
import com.welveto.guru777.matka.ScreenHome;

import java.util.function.Supplier;

/**
 * Finds a ScreenHome view by code for its LazyView; each code finds the view with its field's name.
 * HomeLazyFactoryTwo has codes of its own for other fields.
 */
public final class HomeLazyFactory implements Supplier<View> {

    public final ScreenHome screen;
    public final int code;

    public HomeLazyFactory(ScreenHome screen, int code) {
        this.screen = screen;
        this.code = code;
    }

    @Override
    public View get() {
        // Each call searches the view tree again; nothing is cached here, so keeping the found
        // view is up to the LazyView.
        switch (code) {
            case 1:
                return screen.findViewById(R.id.blinkButton);
            case 2:
                return screen.findViewById(R.id.footerView);
            case 3:
                return screen.findViewById(R.id.sideMenuLayout);
            case 4:
                return screen.findViewById(R.id.menuButton);
            case 5:
                return screen.findViewById(R.id.addPointsLayout);
            case 8:
                return screen.findViewById(R.id.bannerView);
            case 11:
                return screen.findViewById(R.id.walletLayout);
            case 12:
                return screen.findViewById(R.id.notificationFrame);
            case 13:
                return screen.findViewById(R.id.passbookLayout);
            case 14:
                return screen.findViewById(R.id.walletItemLayout);
            case 15:
                return screen.findViewById(R.id.faqFrame);
            case 16:
                return screen.findViewById(R.id.favouriteLayout);
            case 17:
                return screen.findViewById(R.id.numberPanaLayout);
            case 18:
                return screen.findViewById(R.id.ll2);
            case 19:
                return screen.findViewById(R.id.refreshIcon);
            case 20:
                return screen.findViewById(R.id.creditLayout);
            case 21:
                return screen.findViewById(R.id.whatsappLayout);
            case 22:
                return screen.findViewById(R.id.homeLayout);
            case 23:
                return screen.findViewById(R.id.aboutUsFrame);
            case 24:
                return screen.findViewById(R.id.drawerLayout);
            case 25:
                return screen.findViewById(R.id.withdrawLayout);
            case 26:
                return screen.findViewById(R.id.handicapLayout);
            case 27:
                return screen.findViewById(R.id.ll10);
            case 28:
                return screen.findViewById(R.id.refFriendFrame);
            case 29:
                return screen.findViewById(R.id.starlineLayout);
            // An unknown code returns null instead of throwing, so a wrong code shows up only when
            // the caller uses the view.
            default:
                return null;
        }
    }
}
