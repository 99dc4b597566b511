/*
 * Reuses PlayGaliDesawarBinding's fields for this layout, assigning each by id after the parent
 * constructor runs. The fields cover the header, the session radios, two inputs, an amount, the
 * add button, the totals, the bid list and submit.
 */
package bindings;

import android.view.View;

import com.welveto.guru777.R;

/**
 * Binding of activity_screen_play_main_game.
 */
public class ActivityScreenPlayMainGameBinding extends PlayGaliDesawarBinding {

    public ActivityScreenPlayMainGameBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        gameTitle = root.findViewById(R.id.gameTitle);
        walletText = root.findViewById(R.id.walletText);
        dateText = root.findViewById(R.id.dateText);
        // The session views and the second input layout are looked up like the rest; whether they
        // are shown is left to the screen.
        sessionLayout = root.findViewById(R.id.sessionLayout);
        openRadio = root.findViewById(R.id.openRadio);
        closeRadio = root.findViewById(R.id.closeRadio);
        inputLabel = root.findViewById(R.id.inputLabel);
        digitInput = root.findViewById(R.id.digitInput);
        secondInputLayout = root.findViewById(R.id.secondInputLayout);
        secondInput = root.findViewById(R.id.secondInput);
        amountInput = root.findViewById(R.id.amountInput);
        addButton = root.findViewById(R.id.addButton);
        bidCountText = root.findViewById(R.id.bidCountText);
        totalAmountText = root.findViewById(R.id.totalAmountText);
        bidRecycler = root.findViewById(R.id.bidRecycler);
        submitButton = root.findViewById(R.id.submitButton);
    }
}
