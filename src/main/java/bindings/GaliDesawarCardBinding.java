/*
 * Declares a gali desawar card's views as non-final fields that this constructor leaves null. A
 * subclass assigns them after super returns, and card may be the root itself rather than a child
 * of it.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The gali desawar card's binding as MultiListAdapter reads it; bindings.GaliDesawarGameCardBinding
 * fills it.
 */
public abstract class GaliDesawarCardBinding extends ViewDataBinding {
    public View card;
    public ImageView playIcon;
    public View resultPill;
    public TextView statusText;
    public TextView nameText;
    public TextView timeText;
    public TextView resultText;

    protected GaliDesawarCardBinding(View root) {
        super(root);
    }
}
