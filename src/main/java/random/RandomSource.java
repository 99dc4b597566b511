/*
 * Offers one shared RandomSource whose nextInt draws every number from a single Random.
 */
package random;

import java.util.Random;

/**
 * Random whole numbers in a range, from one shared generator.
 */
public final class RandomSource {

    public static final RandomSource defaultRandom = new RandomSource();

    private final Random random = new Random();

    // A number from `from` (inclusive) to `until` (exclusive).
    public int nextInt(int from, int until) {
        // nextInt(1000, 10000) yields 1000 plus 0 to 8999. until must exceed from, or
        // Random.nextInt throws IllegalArgumentException.
        return from + random.nextInt(until - from);
    }
}
