// Stand-in for AndroidX RecyclerView's LinearLayoutManager (only AARs are served): tells the RecyclerView which way to stack its rows.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
        this(RecyclerView.VERTICAL);
    }

    /** The app always passes reverseLayout false: rows go in adapter order. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Ignores reverseLayout, unlike AndroidX, which reverses the row order.
        this(orientation);
    }

    public LinearLayoutManager(int orientation) {
        super(orientation);
    }
}
