/*
 * Gathers the withdraw screen's views from one inflated root. A subclass passes the root and the
 * constructor finds each view by id. The screen then reads the amount field, fills the balance,
 * limit and account texts, wires the buttons and gives the live list an adapter.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welveto.guru777.R;

/**
 * The withdraw screen's views: balance, limits, amount, linked account, the live feed and the
 * buttons.
 */
public abstract class WalletWithdrawFundBinding extends ViewDataBinding {
    public final View backButton;
    public final TextView balanceText;
    public final TextView limitText;
    public final EditText amountInput;
    public final TextView accountText;
    public final View linkButton;
    public final View withdrawButton;
    public final View historyButton;
    public final RecyclerView liveRecycler;

    /**
     * The constructor is protected because the class is abstract: only a concrete subclass can
     * build it from an inflated root.
     */
    protected WalletWithdrawFundBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        balanceText = root.findViewById(R.id.balanceText);
        limitText = root.findViewById(R.id.limitText);
        amountInput = root.findViewById(R.id.amountInput);
        accountText = root.findViewById(R.id.accountText);
        linkButton = root.findViewById(R.id.linkButton);
        withdrawButton = root.findViewById(R.id.withdrawButton);
        historyButton = root.findViewById(R.id.historyButton);
        liveRecycler = root.findViewById(R.id.liveRecycler);
    }
}
