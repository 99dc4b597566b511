/*
 * Looks up chartList once in the constructor on an already inflated root; the field is null if the
 * id is absent.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

/**
 * The binding of activity_chart: the list that holds one row per game.
 */
public class ActivityChartBinding extends ViewDataBinding {

    public final LinearLayout chartList;

    public ActivityChartBinding(View root) {
        super(root);
        chartList = root.findViewById(R.id.chartList);
    }
}
