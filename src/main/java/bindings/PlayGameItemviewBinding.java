/*
 * Fills BidRowBinding's fields by looking each view up by id under root after super returns; any
 * id not in the row layout leaves its field null.
 */
package bindings;

import android.view.View;

import com.welveto.guru777.R;

/**
 * Binding of play_game_itemview, the bid row.
 */
public class PlayGameItemviewBinding extends BidRowBinding {

    public PlayGameItemviewBinding(View root) {
        super(root);
        labelText = root.findViewById(R.id.labelText);
        numberText = root.findViewById(R.id.numberText);
        amountText = root.findViewById(R.id.amountText);
        sessionText = root.findViewById(R.id.sessionText);
        deleteButton = root.findViewById(R.id.deleteButton);
    }
}
