/*
 * Keeps the starline card's views in final fields set from constructor arguments, so the subclass
 * decides how each view is found. Four of the seven are TextView, so arguments passed in the wrong
 * order would compile and bind the wrong texts.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The starline card's binding as MultiListAdapter reads it; bindings.StarlineGameCardItemviewBinding
 * fills it.
 */
public abstract class StarlineCardItemviewBinding extends ViewDataBinding {
    public final View card;
    public final ImageView playIcon;
    public final View resultPill;
    public final TextView statusText;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView resultText;

    protected StarlineCardItemviewBinding(View root, View card, ImageView playIcon, View resultPill,
            TextView statusText, TextView nameText, TextView timeText, TextView resultText) {
        super(root);
        this.card = card;
        this.playIcon = playIcon;
        this.resultPill = resultPill;
        this.statusText = statusText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.resultText = resultText;
    }
}
