/*
 * Looks up a notice row's title and body texts by id under root once, at construction; an id
 * absent from the layout leaves that field null.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welveto.guru777.R;

/**
 * Binding of item_notice_board, one notice: its title and text.
 */
public class ItemNoticeBoardBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView bodyText;

    public ItemNoticeBoardBinding(View root) {
        super(root);
        titleText = root.findViewById(R.id.titleText);
        bodyText = root.findViewById(R.id.bodyText);
    }
}
