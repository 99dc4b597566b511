/*
 * Holds one static Random that every caller shares; the private constructor keeps the class from
 * being instantiated.
 */
package rng;

import java.util.Random;

/**
 * Source of the random request codes that ResultRegistry issues.
 */
public final class RequestCodeGenerator {
    public static final Random random = new Random();

    private RequestCodeGenerator() {
    }
}
