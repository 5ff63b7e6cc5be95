// Stand-in (stubs/) for the engine's AlphaParticleModifier: keeps its values only (no particles are simulated).
package org.andengine.entity.particle.modifier;

public class AlphaParticleModifier<T> implements IParticleModifier<T> {
    private final float mFromTime;
    private final float mToTime;
    private final float mFromAlpha;
    private final float mToAlpha;

    public AlphaParticleModifier(final float pFromTime, final float pToTime,
            final float pFromAlpha, final float pToAlpha) {
        mFromTime = pFromTime;
        mToTime = pToTime;
        mFromAlpha = pFromAlpha;
        mToAlpha = pToAlpha;
    }
}
