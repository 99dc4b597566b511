/*
 * Gathers the win-history screen's views from one inflated root: the day buttons and pickers that
 * move the date range, the texts that show that range, the list of wins and a view for when there
 * are none.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welveto.guru777.R;

/**
 * The win-history screen's views: the day controls, the date range, the list and its empty view.
 */
public abstract class WinHistoryBinding extends ViewDataBinding {
    public final View backButton;
    public final View previousDayButton;
    public final View nextDayButton;
    public final View dateFromPicker;
    public final View dateToPicker;
    public final TextView dateFromText;
    public final TextView dateToText;
    public final RecyclerView historyRecycler;
    public final View noDataView;

    /**
     * The lookups run right after super(root), so every field is set before a subclass constructor
     * body can use it. A missing id leaves that field null.
     */
    protected WinHistoryBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        previousDayButton = root.findViewById(R.id.previousDayButton);
        nextDayButton = root.findViewById(R.id.nextDayButton);
        dateFromPicker = root.findViewById(R.id.dateFromPicker);
        dateToPicker = root.findViewById(R.id.dateToPicker);
        dateFromText = root.findViewById(R.id.dateFromText);
        dateToText = root.findViewById(R.id.dateToText);
        historyRecycler = root.findViewById(R.id.historyRecycler);
        noDataView = root.findViewById(R.id.noDataView);
    }
}
