/*
 * Maps the card's view ids to slot indices in a static SparseIntArray filled at class load. The
 * constructor forwards the given views to StarlineCardItemviewBinding in that class's parameter
 * order, passing the root card as the base's card and also keeping it here as a MaterialCardView.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.welveto.guru777.R;

/**
 * Binding of starline_game_card_itemview. DataBinderMapperImpl finds its views by index through
 * viewsWithIds and passes them in.
 */
public class StarlineGameCardItemviewBinding extends StarlineCardItemviewBinding {

    /**
     * Six ids map to indices 1, 2, 6, 8, 9 and 10. For example, get(R.id.resultPill) gives 8, and
     * an id never put here gives 0.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.nameText, 1);
        viewsWithIds.put(R.id.timeText, 2);
        viewsWithIds.put(R.id.statusText, 6);
        viewsWithIds.put(R.id.resultPill, 8);
        viewsWithIds.put(R.id.playIcon, 9);
        viewsWithIds.put(R.id.resultText, 10);
    }

    public final MaterialCardView rootCard;
    public long dirtyFlags;

    /**
     * resultPill must be a FrameLayout here, although the base class stores it as a plain View.
     */
    public StarlineGameCardItemviewBinding(View root, MaterialCardView rootCard, ImageView playIcon,
            FrameLayout resultPill, TextView statusText, TextView nameText, TextView timeText, TextView resultText) {
        super(root, rootCard, playIcon, resultPill, statusText, nameText, timeText, resultText);
        this.rootCard = rootCard;
    }
}
