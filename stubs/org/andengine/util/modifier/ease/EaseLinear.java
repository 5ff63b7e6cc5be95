// Stand-in (stubs/) for the engine's EaseLinear easing function.
package org.andengine.util.modifier.ease;

public final class EaseLinear implements IEaseFunction {
    private static final EaseLinear INSTANCE = new EaseLinear();

    private EaseLinear() {
    }

    public static EaseLinear getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(final float pSecondsElapsed, final float pDuration) {
        // Clamps to 0..1 and gives 1 for zero duration; the engine just divides.
        final float p = pDuration <= 0 ? 1 : Math.min(1, Math.max(0, pSecondsElapsed / pDuration));
        return p;
    }
}
