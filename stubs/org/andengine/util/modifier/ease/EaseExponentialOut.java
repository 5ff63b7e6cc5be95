// Stand-in (stubs/) for the engine's EaseExponentialOut easing function.
package org.andengine.util.modifier.ease;

public final class EaseExponentialOut implements IEaseFunction {
    private static final EaseExponentialOut INSTANCE = new EaseExponentialOut();

    private EaseExponentialOut() {
    }

    public static EaseExponentialOut getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(final float pSecondsElapsed, final float pDuration) {
        // Clamped to 0..1 with 1 for zero duration, whereas the engine's division is unclamped.
        final float p = pDuration <= 0 ? 1 : Math.min(1, Math.max(0, pSecondsElapsed / pDuration));
        return p >= 1 ? 1 : (float) (1 - Math.pow(2, -10 * p));
    }
}
