// Stand-in for AndroidX DrawerLayout (only AARs are served): a FrameLayout whose side-gravity children stay hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (side(child) != 0) {
            // Drawers are hidden with GONE here, unlike AndroidX, which lays them out off-screen.
            child.setVisibility(GONE);
        }
    }

    /** Returns the drawer child on the side the gravity names (LEFT, START, RIGHT or END), or null. */
    public View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == wanted) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void openDrawer(View drawerView) {
        // Shows the drawer at once, with no slide, scrim or close on an outside touch, unlike
        // AndroidX.
        drawerView.setVisibility(VISIBLE);
        drawerView.bringToFront();
    }

    // Gravity.LEFT or Gravity.RIGHT for a drawer child, 0 for the content.
    private int side(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return side == Gravity.LEFT || side == Gravity.RIGHT ? side : 0;
    }
}
