/*
 * Declares the starline screen's views as public non-final fields that this constructor leaves
 * null; the subclass fills them after super returns. Besides the navigation views, the refresh
 * frame and the list, it holds four pairs of value texts, val1 and val2, for single digit, single
 * pana, double pana and triple pana.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The starline screen's binding as ScreenStarlineManage and ApiCallback read it;
 * ActivityScreenStarlineManageBinding fills it.
 */
public abstract class ScreenStarlineManageBinding extends ViewDataBinding {
    public View backButton;
    public View starlineButton;
    public View tabLabel;
    public View placeBetButton;
    public View homeButton;
    public SwipeRefreshLayout swipeRefresh;
    public TextView singleDigitVal1;
    public TextView singleDigitVal2;
    public TextView singlePanaVal1;
    public TextView singlePanaVal2;
    public TextView doublePanaVal1;
    public TextView doublePanaVal2;
    public TextView triplePanaVal1;
    public TextView triplePanaVal2;
    public View emptyView;
    public RecyclerView starlineList;

    protected ScreenStarlineManageBinding(View root) {
        super(root);
    }
}
