/*
 * Maps view ids to slot indices in a static SparseIntArray, filled once at class load, and keeps
 * the views passed to the constructor in final fields. rootCard and card hold the same argument,
 * so both names reach the one root card.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

/**
 * Binding of side_chart_itemview, one chart card. DataBinderMapperImpl maps its views by
 * viewsWithIds: the root card at 0, the name 1, the initial 2.
 */
public class SideChartItemviewBinding extends ViewDataBinding {
    /**
     * Only the name (1) and initial (2) ids are put; get on any other id, including the root
     * card's, returns the default 0.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.nameText, 1);
        viewsWithIds.put(R.id.initialText, 2);
    }

    public final CardView rootCard;
    public final CardView card;
    public final TextView initialText;
    public final TextView nameText;
    public long dirtyFlags;

    public SideChartItemviewBinding(View root, CardView rootCard, TextView initialText, TextView nameText) {
        super(root);
        this.rootCard = rootCard;
        this.card = rootCard;
        this.initialText = initialText;
        this.nameText = nameText;
    }
}
