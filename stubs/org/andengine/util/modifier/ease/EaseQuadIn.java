// Stand-in (stubs/) for the engine's EaseQuadIn easing function.
package org.andengine.util.modifier.ease;

public final class EaseQuadIn implements IEaseFunction {
    private static final EaseQuadIn INSTANCE = new EaseQuadIn();

    private EaseQuadIn() {
    }

    public static EaseQuadIn getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(final float pSecondsElapsed, final float pDuration) {
        // Clamped, with 1 for zero duration; the engine's ratio is not clamped.
        final float p = pDuration <= 0 ? 1 : Math.min(1, Math.max(0, pSecondsElapsed / pDuration));
        return p * p;
    }
}
