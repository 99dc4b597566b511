/*
 * Maps the card's view ids to slot indices in a static SparseIntArray, filled once when the class
 * loads. The constructor forwards the card, name, number and time views to GenericItemviewBinding,
 * which keeps them as final fields.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.welveto.guru777.R;

/**
 * The binding of game_box_card_itemview, the home game card. DataBinderMapperImpl finds its views
 * by index through viewsWithIds and passes them in; the card shows the name (1), the number (2)
 * and the time (5), and the play icon (4). The other slots have no view in the layout.
 */
public class GameBoxCardItemviewBinding extends GenericItemviewBinding {

    /**
     * Keyed by view id, with the slot index as the value. For example, get(R.id.gameTime) yields
     * 5, and SparseIntArray.get returns 0 for an id that was never put here.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.gameName, 1);
        viewsWithIds.put(R.id.gameNumber, 2);
        viewsWithIds.put(R.id.playIcon, 4);
        viewsWithIds.put(R.id.gameTime, 5);
    }

    public long dirtyFlags;

    public GameBoxCardItemviewBinding(View root, TextView text7, TextView numberText, MaterialCardView rootCard,
            TextView timeText, ImageView playIcon, ImageView image12, TextView text6, TextView nameText,
            TextView text9, TextView text13, View view11) {
        // The order here must match GenericItemviewBinding's parameters (card, name, number,
        // time), since three of these are TextView and a swap would still compile.
        super(root, rootCard, nameText, numberText, timeText);
    }
}
