// Stand-in for AndroidX Data Binding's DataBindingUtil (only AARs are served): inflates a layout and asks the app's DataBinderMapperImpl for its binding.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class DataBindingUtil {
    private static List<DataBinderMapper> mappers;

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        return bindToAddedViews(activity.findViewById(android.R.id.content), 0, layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        int startChildren = attachToParent ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return attachToParent ? bindToAddedViews(parent, startChildren, layoutId) : bind(new View[] {view}, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(ViewGroup parent, int startChildren, int layoutId) {
        View[] added = new View[parent.getChildCount() - startChildren];
        for (int i = 0; i < added.length; i++) {
            added[i] = parent.getChildAt(startChildren + i);
        }
        return bind(added, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View[] roots, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = roots.length == 1 ? mapper.getDataBinder(roots[0], layoutId) : mapper.getDataBinder(roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    // The app's mapper first, then the mappers it depends on, and theirs.
    private static synchronized List<DataBinderMapper> mappers() {
        if (mappers == null) {
            List<DataBinderMapper> found = new ArrayList<>();
            try {
                // Loads the app's mapper by its fixed class name, where AndroidX uses a generated
                // androidx.databinding.DataBinderMapperImpl that merges the module mappers.
                found.add((DataBinderMapper) Class.forName("com.welveto.guru777.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // A missing app mapper fails the first inflate with IllegalStateException.
                throw new IllegalStateException(e);
            }
            for (int i = 0; i < found.size(); i++) {
                found.addAll(found.get(i).collectDependencies());
            }
            mappers = found;
        }
        return mappers;
    }
}
