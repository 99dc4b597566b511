/*
 * Looks up the transaction screen's views once, in the constructor, and keeps them in final public
 * fields: the navigation and day buttons, the date text, three filter tabs, the refresh frame, the
 * list, its empty view and the progress bar. Lookups go through findViewById on root, so an id
 * missing from the layout leaves that field null. A view of the wrong class under an id makes the
 * implicit cast in the assignment throw ClassCastException.
 */
package bindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welveto.guru777.R;

/**
 * Binding of activity_transaction: the day bar, the filter tabs, the list with its empty view and
 * progress bar. The bottom bar's icons and tabs are looked up by the screen itself.
 */
public class ActivityTransactionBinding extends ViewDataBinding {
    public final View backButton;
    public final View toolbarButton;
    public final View prevDateButton;
    public final View nextDateButton;
    public final TextView dateText;
    /**
     * The tabs are held by position, first to third, and nothing here gives them meaning beyond
     * that order.
     */
    public final TextView firstFilterTab;
    public final TextView secondFilterTab;
    public final TextView thirdFilterTab;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final ProgressBar progressBar;

    public ActivityTransactionBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        toolbarButton = root.findViewById(R.id.toolbarButton);
        prevDateButton = root.findViewById(R.id.prevDateButton);
        nextDateButton = root.findViewById(R.id.nextDateButton);
        dateText = root.findViewById(R.id.dateText);
        firstFilterTab = root.findViewById(R.id.firstFilterTab);
        secondFilterTab = root.findViewById(R.id.secondFilterTab);
        thirdFilterTab = root.findViewById(R.id.thirdFilterTab);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyView = root.findViewById(R.id.emptyView);
        progressBar = root.findViewById(R.id.progressBar);
    }
}
