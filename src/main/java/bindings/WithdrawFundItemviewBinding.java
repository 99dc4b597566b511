/*
 * Concrete row binding for a withdraw request. Its constructor takes views that were already found
 * and hands them to the parent. A static table maps each text view's id to a number for the
 * mapper.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.welveto.guru777.R;

/**
 * Binding of withdraw_fund_itemview. DataBinderMapperImpl maps its views by viewsWithIds: the root
 * card at 0, date 1, status 2, title 3, amount 4, method 5, remark 6.
 */
public class WithdrawFundItemviewBinding extends WithdrawItemviewBinding {
    /**
     * Filled once when the class loads. Keys are view ids and values are the numbers 1 to 6 listed
     * above.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.dateText, 1);
        viewsWithIds.put(R.id.statusText, 2);
        viewsWithIds.put(R.id.titleText, 3);
        viewsWithIds.put(R.id.amountText, 4);
        viewsWithIds.put(R.id.methodText, 5);
        viewsWithIds.put(R.id.remarkText, 6);
    }

    public final CardView rootCard;
    public long dirtyFlags;

    public WithdrawFundItemviewBinding(View root, CardView rootCard, TextView titleText, TextView amountText, TextView dateText,
            TextView statusText, TextView methodText, TextView remarkText) {
        super(root, rootCard, titleText, amountText, dateText, statusText, methodText, remarkText);
        // Stored here as well as in the parent's card field, so both names reach the same view.
        this.rootCard = rootCard;
    }
}
