/*
 * Looks up, in its own constructor, the four views that the notification and notice board layouts
 * share, so every subclass gets them by calling super. Each view is found by id under root, so
 * each layout must use these same ids or the matching field stays null.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welveto.guru777.R;

/**
 * The views of the notification and notice board screens: back, the pull-to-refresh frame, the
 * list and the view shown when the list is empty.
 */
public abstract class NotificationBinding extends ViewDataBinding {
    public final View backButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final View noDataView;

    protected NotificationBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        recyclerView = root.findViewById(R.id.recyclerView);
        noDataView = root.findViewById(R.id.noDataView);
    }
}
