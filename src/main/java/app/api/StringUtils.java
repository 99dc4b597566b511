/*
 * Both methods take the same four arguments and cut the text with subSequence; span only measures
 * what subText returns.
 */
package app.api;

/**
 * The trimmed part of a field's text, given the first kept index and the last one: the text from
 * start to end + offset (offset 1 takes the last index in).
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The number of characters kept; 0 when the text was empty or all blank. */
    public static int span(int end, int offset, String text, int start) {
        return subText(end, offset, text, start).length();
    }

    public static String subText(int end, int offset, String text, int start) {
        // end + offset is the exclusive bound. For start 2, end 5 and offset 1 on "  abcd ", it
        // keeps indices 2 to 5, giving "abcd" of length 4. Bounds outside the text throw
        // IndexOutOfBoundsException.
        return text.subSequence(start, end + offset).toString();
    }
}
