// Stand-in for AndroidX CardView (only AARs are served): a FrameLayout on a white card surface unless the layout gives it a background.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            // No rounded corners or shadow are drawn here, unlike AndroidX CardView.
            setBackgroundColor(Color.WHITE);
        }
    }
}
