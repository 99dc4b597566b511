/*
 * Fills the public fields that ScreenStarlineGameBinding declares, looking each view up by id
 * under root after the base constructor returns, so they stay null until this constructor
 * finishes.
 */
package bindings;

import android.view.View;

import com.welveto.guru777.R;

/**
 * Binding of activity_screen_starline_game.
 */
public class ActivityScreenStarlineGameBinding extends ScreenStarlineGameBinding {

    public ActivityScreenStarlineGameBinding(View root) {
        super(root);
        titleText = root.findViewById(R.id.titleText);
        backButton = root.findViewById(R.id.backButton);
        tipsButton = root.findViewById(R.id.tipsButton);
        recordButton = root.findViewById(R.id.recordButton);
        selectDigitButton = root.findViewById(R.id.selectDigitButton);
        chartButton = root.findViewById(R.id.chartButton);
    }
}
