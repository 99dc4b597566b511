/*
 * An immutable pair that also serves as a Map.Entry: getKey returns view and getValue returns
 * check, so a list of pairs can be handed to code that expects map entries.
 */
package pairs;

import java.util.Map;

/**
 * A pair of two values: a language code with its views, or a language box with its check mark.
 * As a map entry, the first is the key and the second the value.
 */
public final class LanguageEntry<A, B> implements Map.Entry<A, B> {
    public final A view;
    public final B check;

    public LanguageEntry(A view, B check) {
        this.view = view;
        this.check = check;
    }

    @Override
    public A getKey() {
        return view;
    }

    @Override
    public B getValue() {
        return check;
    }

    /**
     * Entries are read-only: both fields are final, so this always throws
     * UnsupportedOperationException.
     */
    @Override
    public B setValue(B value) {
        throw new UnsupportedOperationException();
    }
}
