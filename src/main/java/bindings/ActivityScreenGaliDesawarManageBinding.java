/*
 * Looks up back, win history, the empty view and the list by id, once, in the constructor.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welveto.guru777.R;

/**
 * Binding of activity_screen_gali_desawar_manage.
 */
public class ActivityScreenGaliDesawarManageBinding extends ViewDataBinding {
    public final View backButton;
    public final View emptyView;
    /**
     * Typed as RecyclerView so the screen can set its adapter directly, while the other three need
     * only View.
     */
    public final RecyclerView galiList;
    public final View winHistoryButton;

    public ActivityScreenGaliDesawarManageBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        emptyView = root.findViewById(R.id.emptyView);
        galiList = root.findViewById(R.id.galiList);
        winHistoryButton = root.findViewById(R.id.winHistoryButton);
    }
}
