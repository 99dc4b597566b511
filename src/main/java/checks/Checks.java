/*
 * Static guards that throw NullPointerException with a message naming the value, plus equality and
 * int comparison helpers that accept null. The class holds no state and can't be instantiated.
 */
package checks;

/**
 * Null and equality checks the screens and handlers call on values they read.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Delegates to checkNotNullExpressionValue, so its message also ends in "must not be null".
     */
    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /**
     * Two nulls are equal, and a null is never equal to a non-null. Otherwise the first value's
     * equals decides: areEqual("a", "a") is true, and areEqual(null, "a") is false.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * Integer.compare returns a negative number, zero or a positive number, and it can't overflow
     * the way subtracting the two values could.
     */
    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
