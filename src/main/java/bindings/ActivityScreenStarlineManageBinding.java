/*
 * Fills every public field that ScreenStarlineManageBinding declares by calling findViewById on
 * the root, after super(root) has returned. Until this constructor ends the fields are all null,
 * and because they are not final, any code can replace them later.
 */
package bindings;

import android.view.View;

import com.welveto.guru777.R;

/**
 * Binding of activity_screen_starline_manage.
 */
public class ActivityScreenStarlineManageBinding extends ScreenStarlineManageBinding {

    public ActivityScreenStarlineManageBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        starlineButton = root.findViewById(R.id.starlineButton);
        tabLabel = root.findViewById(R.id.tabLabel);
        placeBetButton = root.findViewById(R.id.placeBetButton);
        homeButton = root.findViewById(R.id.homeButton);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        // The eight value texts come in pairs, val1 and val2, for each of single digit, single
        // pana, double pana and triple pana.
        singleDigitVal1 = root.findViewById(R.id.singleDigitVal1);
        singleDigitVal2 = root.findViewById(R.id.singleDigitVal2);
        singlePanaVal1 = root.findViewById(R.id.singlePanaVal1);
        singlePanaVal2 = root.findViewById(R.id.singlePanaVal2);
        doublePanaVal1 = root.findViewById(R.id.doublePanaVal1);
        doublePanaVal2 = root.findViewById(R.id.doublePanaVal2);
        triplePanaVal1 = root.findViewById(R.id.triplePanaVal1);
        triplePanaVal2 = root.findViewById(R.id.triplePanaVal2);
        emptyView = root.findViewById(R.id.emptyView);
        starlineList = root.findViewById(R.id.starlineList);
    }
}
