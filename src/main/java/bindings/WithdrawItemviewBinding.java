/*
 * Base for a withdraw request row. Unlike the other row bindings it looks nothing up, so whoever
 * builds it must find the card and the six text views and pass them in.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * One withdraw request row: its card with title, amount, date, status, method and remark.
 */
public abstract class WithdrawItemviewBinding extends ViewDataBinding {
    public final CardView card;
    public final TextView titleText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView methodText;
    public final TextView remarkText;

    /**
     * The views are stored as given. A null argument becomes a null field, since nothing here
     * checks them.
     */
    protected WithdrawItemviewBinding(View root, CardView card, TextView titleText, TextView amountText, TextView dateText,
            TextView statusText, TextView methodText, TextView remarkText) {
        super(root);
        this.card = card;
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.methodText = methodText;
        this.remarkText = remarkText;
    }
}
