/*
 * Finds back, the pull-to-refresh frame and the list by id under root in its own constructor and
 * keeps them final, so a subclass only needs to call super. A missing id leaves that field null.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welveto.guru777.R;

/**
 * The side chart screen's views: back, the pull-to-refresh frame and the list of chart cards.
 */
public abstract class ScreenSideChartBinding extends ViewDataBinding {
    public final View backButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    protected ScreenSideChartBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
