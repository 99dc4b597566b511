/*
 * Looks up the starline play screen's views once, in the constructor, and keeps them in final
 * public fields for the screen to read: the header texts, the digit and amount inputs with the add
 * button, the bid count and total, the bid list and submit. Each lookup runs findViewById on the
 * given root, so an id absent from the inflated layout leaves its field null for the object's
 * whole life.
 */
package bindings;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welveto.guru777.R;

/**
 * Binding of activity_screen_play_starline_game.
 */
public class ActivityScreenPlayStarlineGameBinding extends ViewDataBinding {
    public final View backButton;
    public final TextView gameTitle;
    public final TextView walletText;
    public final TextView dateText;
    public final TextView inputLabel;
    /**
     * Typed as AutoCompleteTextView, so the view under this id must be one or a subclass, or the
     * implicit cast in the assignment throws ClassCastException.
     */
    public final AutoCompleteTextView digitInput;
    public final EditText amountInput;
    public final View addButton;
    public final TextView bidCountText;
    public final TextView totalAmountText;
    public final RecyclerView bidRecycler;
    public final View submitButton;

    public ActivityScreenPlayStarlineGameBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        gameTitle = root.findViewById(R.id.gameTitle);
        walletText = root.findViewById(R.id.walletText);
        dateText = root.findViewById(R.id.dateText);
        inputLabel = root.findViewById(R.id.inputLabel);
        digitInput = root.findViewById(R.id.digitInput);
        amountInput = root.findViewById(R.id.amountInput);
        addButton = root.findViewById(R.id.addButton);
        bidCountText = root.findViewById(R.id.bidCountText);
        totalAmountText = root.findViewById(R.id.totalAmountText);
        bidRecycler = root.findViewById(R.id.bidRecycler);
        submitButton = root.findViewById(R.id.submitButton);
    }
}
