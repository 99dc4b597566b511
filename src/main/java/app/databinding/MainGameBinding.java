/*
 * Abstract binding that exposes the main game screen's views as public, mutable fields: a back
 * button, the game number text and twenty option views. The fields start null and are set by a
 * subclass. Any code that reads them, such as setting click listeners, must run after they are
 * filled.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The main game screen's binding as ScreenMainGame and its status response read it;
 * bindings.ActivityScreenMainGameBinding fills it.
 */
public abstract class MainGameBinding extends ViewDataBinding {
    public View backButton;
    public TextView gameNumberView;
    /**
     * gameOption1 to gameOption20 pair with GameClickListener codes 1 to 20, which index
     * R.array.main_game_click_types from 0.
     */
    public View gameOption1;
    public View gameOption2;
    public View gameOption3;
    public View gameOption4;
    public View gameOption5;
    public View gameOption6;
    public View gameOption7;
    public View gameOption8;
    public View gameOption9;
    public View gameOption10;
    public View gameOption11;
    public View gameOption12;
    public View gameOption13;
    public View gameOption14;
    public View gameOption15;
    public View gameOption16;
    public View gameOption17;
    public View gameOption18;
    public View gameOption19;
    public View gameOption20;

    protected MainGameBinding(View root) {
        super(root);
    }
}
