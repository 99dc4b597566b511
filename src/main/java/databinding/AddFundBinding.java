/*
 * Looks up each add-funds view by id once, in the constructor, and keeps it in a public final
 * field. AddFundClickListener, AddFundInitCallback and AddFundResponseCallback reach these fields
 * through the screen's binding.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

/**
 * The add-funds screen's views: back (actionView0), the quick amounts (1-4), pay (5), history (6),
 * the four UPI app boxes, the amount and the balance.
 */
public abstract class AddFundBinding extends ViewDataBinding {
    /**
     * Kept as plain View so any view type can take a click. AddFundClickListener casts the clicked
     * quick-amount views (1-4) to TextView, so those must be TextViews in the layout.
     */
    public final View actionView0;
    public final View actionView1;
    public final View actionView2;
    public final View actionView3;
    public final View actionView4;
    public final View actionView5;
    public final View actionView6;
    /**
     * AddFundInitCallback shows or hides each of these boxes depending on whether the server
     * listed its payment mode.
     */
    public final View boxBhim;
    public final View boxPhonePe;
    public final View boxPaytm;
    public final View boxGpay;
    /**
     * Written by the quick-amount chips, read by pay, and cleared after a submitted payment
     * succeeds.
     */
    public final EditText etAmount;
    /**
     * Set with a rupee sign by AddFundResponseCallback codes 1 and 4.
     */
    public final TextView tvBalance;

    protected AddFundBinding(View root) {
        super(root);
        actionView0 = root.findViewById(R.id.actionView0);
        actionView1 = root.findViewById(R.id.actionView1);
        actionView2 = root.findViewById(R.id.actionView2);
        actionView3 = root.findViewById(R.id.actionView3);
        actionView4 = root.findViewById(R.id.actionView4);
        actionView5 = root.findViewById(R.id.actionView5);
        actionView6 = root.findViewById(R.id.actionView6);
        boxBhim = root.findViewById(R.id.boxBhim);
        boxPhonePe = root.findViewById(R.id.boxPhonePe);
        boxPaytm = root.findViewById(R.id.boxPaytm);
        boxGpay = root.findViewById(R.id.boxGpay);
        etAmount = root.findViewById(R.id.etAmount);
        tvBalance = root.findViewById(R.id.tvBalance);
    }
}
