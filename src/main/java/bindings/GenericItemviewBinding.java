/*
 * Holds the home game card's root card and its name, number and time texts as final fields set
 * from constructor arguments rather than looked up, so the subclass decides where each view comes
 * from. Passing the texts in the wrong order would bind them silently to the wrong fields.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The home game card's binding as GenericAdapter reads it; bindings.GameBoxCardItemviewBinding
 * fills it.
 */
public abstract class GenericItemviewBinding extends ViewDataBinding {

    public final MaterialCardView rootCard;
    public final TextView nameText;
    public final TextView numberText;
    public final TextView timeText;

    protected GenericItemviewBinding(View root, MaterialCardView rootCard, TextView nameText, TextView numberText, TextView timeText) {
        super(root);
        this.rootCard = rootCard;
        this.nameText = nameText;
        this.numberText = numberText;
        this.timeText = timeText;
    }
}
