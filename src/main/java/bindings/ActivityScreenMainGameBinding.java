/*
 * Subclass of MainGameBinding that fills the parent's back button, number view and twenty option
 * views by id. Because this constructor assigns inherited fields, they cannot be final in
 * MainGameBinding. They stay unset until super(root) returns and these lookups run.
 */
package bindings;

import android.view.View;

import com.welveto.guru777.R;

import app.databinding.MainGameBinding;

/**
 * Binding of activity_screen_main_game.
 */
public class ActivityScreenMainGameBinding extends MainGameBinding {

    public ActivityScreenMainGameBinding(View root) {
        super(root);
        // super(root) runs first, so any parent constructor code sees these fields as null.
        backButton = root.findViewById(R.id.backButton);
        gameNumberView = root.findViewById(R.id.gameNumberView);
        // Options are numbered 1 to 20, and each field matches an id of the same name.
        gameOption1 = root.findViewById(R.id.gameOption1);
        gameOption2 = root.findViewById(R.id.gameOption2);
        gameOption3 = root.findViewById(R.id.gameOption3);
        gameOption4 = root.findViewById(R.id.gameOption4);
        gameOption5 = root.findViewById(R.id.gameOption5);
        gameOption6 = root.findViewById(R.id.gameOption6);
        gameOption7 = root.findViewById(R.id.gameOption7);
        gameOption8 = root.findViewById(R.id.gameOption8);
        gameOption9 = root.findViewById(R.id.gameOption9);
        gameOption10 = root.findViewById(R.id.gameOption10);
        gameOption11 = root.findViewById(R.id.gameOption11);
        gameOption12 = root.findViewById(R.id.gameOption12);
        gameOption13 = root.findViewById(R.id.gameOption13);
        gameOption14 = root.findViewById(R.id.gameOption14);
        gameOption15 = root.findViewById(R.id.gameOption15);
        gameOption16 = root.findViewById(R.id.gameOption16);
        gameOption17 = root.findViewById(R.id.gameOption17);
        gameOption18 = root.findViewById(R.id.gameOption18);
        gameOption19 = root.findViewById(R.id.gameOption19);
        gameOption20 = root.findViewById(R.id.gameOption20);
    }
}
