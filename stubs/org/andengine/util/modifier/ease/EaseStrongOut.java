// Stand-in (stubs/) for the engine's EaseStrongOut easing function.
package org.andengine.util.modifier.ease;

public final class EaseStrongOut implements IEaseFunction {
    private static final EaseStrongOut INSTANCE = new EaseStrongOut();

    private EaseStrongOut() {
    }

    public static EaseStrongOut getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(final float pSecondsElapsed, final float pDuration) {
        // Clamped, with 1 for zero duration, unlike the engine's plain division.
        final float p = pDuration <= 0 ? 1 : Math.min(1, Math.max(0, pSecondsElapsed / pDuration));
        return 1 - (float) Math.pow(1 - p, 5);
    }
}
