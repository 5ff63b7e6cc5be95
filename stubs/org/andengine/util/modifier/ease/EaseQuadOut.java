// Stand-in (stubs/) for the engine's EaseQuadOut easing function.
package org.andengine.util.modifier.ease;

public final class EaseQuadOut implements IEaseFunction {
    private static final EaseQuadOut INSTANCE = new EaseQuadOut();

    private EaseQuadOut() {
    }

    public static EaseQuadOut getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(final float pSecondsElapsed, final float pDuration) {
        // Clamps to 0..1 and gives 1 for zero duration; the engine divides unclamped.
        final float p = pDuration <= 0 ? 1 : Math.min(1, Math.max(0, pSecondsElapsed / pDuration));
        return 1 - (1 - p) * (1 - p);
    }
}
