/*
 * Looks up the wallet-numbers layout's six controls and three status texts by id once, in the
 * constructor, and exposes them as final fields.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

/**
 * The wallet-numbers screen's views: back (actionView0), the Paytm, Google Pay and PhonePe cards
 * (1-3), bank details (4), withdraw (5) and the three link states.
 */
public abstract class WalletBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so they offer clicks and visibility without a cast.
     */
    public final View actionView0;
    public final View actionView1;
    public final View actionView2;
    public final View actionView3;
    public final View actionView4;
    public final View actionView5;
    /**
     * The status texts are in Google Pay, PhonePe, Paytm order, unlike the cards, which run Paytm,
     * Google Pay, PhonePe.
     */
    public final TextView tvGooglePayStatus;
    public final TextView tvPhonePayStatus;
    public final TextView tvPaytmStatus;

    protected WalletBinding(View root) {
        super(root);
        actionView0 = root.findViewById(R.id.actionView0);
        actionView1 = root.findViewById(R.id.actionView1);
        actionView2 = root.findViewById(R.id.actionView2);
        actionView3 = root.findViewById(R.id.actionView3);
        actionView4 = root.findViewById(R.id.actionView4);
        actionView5 = root.findViewById(R.id.actionView5);
        tvGooglePayStatus = root.findViewById(R.id.tvGooglePayStatus);
        tvPhonePayStatus = root.findViewById(R.id.tvPhonePayStatus);
        tvPaytmStatus = root.findViewById(R.id.tvPaytmStatus);
    }
}
