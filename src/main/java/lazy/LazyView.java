/*
 * Holds a factory, calls it once on the first getValue, and keeps the result.
 */
package lazy;

import java.util.function.Supplier;

/**
 * A value built by its factory on the first getValue() and kept from then on.
 */
public final class LazyView {

    private Supplier<?> factory;

    private Object value;

    public LazyView(Supplier<?> factory) {
        this.factory = factory;
    }

    public Object getValue() {
        if (factory != null) {
            value = factory.get();
            // Dropping the factory marks the value as built, so later calls return it even when it
            // is null.
            factory = null;
        }
        return value;
    }
}
