// Stand-in (stubs/) for the engine's MathUtils: random helpers.
package org.andengine.util.math;

import java.util.Random;

public final class MathUtils {
    private static final Random RANDOM = new Random();

    private MathUtils() {
    }

    /** Both bounds inclusive. */
    public static int random(final int pMin, final int pMax) {
        return pMin + RANDOM.nextInt(pMax - pMin + 1);
    }

    public static float random(final float pMin, final float pMax) {
        return pMin + RANDOM.nextFloat() * (pMax - pMin);
    }
}
