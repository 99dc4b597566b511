/*
 * Finds one notification row's index, title, body and date texts by id under root once, in the
 * constructor. The fields are final, so an id missing from the layout leaves its field null for
 * good.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

/**
 * Binding of notice_itemview, one notification: its number, title, text and date.
 */
public class NoticeItemviewBinding extends ViewDataBinding {
    public final TextView indexText;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView dateText;

    public NoticeItemviewBinding(View root) {
        super(root);
        indexText = root.findViewById(R.id.indexText);
        titleText = root.findViewById(R.id.titleText);
        bodyText = root.findViewById(R.id.bodyText);
        dateText = root.findViewById(R.id.dateText);
    }
}
