// Stand-in for AndroidX Data Binding's DataBinderMapper (only AARs are served): turns an inflated layout into its binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * The getDataBinder methods here take no DataBindingComponent argument, unlike AndroidX's, which
 * take one first.
 */
public abstract class DataBinderMapper {
    /** The binding of a layout with one root view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    /** The binding of a layout with several root views (a merge), or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    /** The mappers of the libraries this module depends on, asked after it. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
