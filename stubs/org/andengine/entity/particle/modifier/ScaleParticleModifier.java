// Stand-in (stubs/) for the engine's ScaleParticleModifier: keeps its values only (no particles are simulated).
package org.andengine.entity.particle.modifier;

public class ScaleParticleModifier<T> implements IParticleModifier<T> {
    private final float mFromTime;
    private final float mToTime;
    private final float mFromScale;
    private final float mToScale;

    public ScaleParticleModifier(final float pFromTime, final float pToTime,
            final float pFromScale, final float pToScale) {
        mFromTime = pFromTime;
        mToTime = pToTime;
        mFromScale = pFromScale;
        mToScale = pToScale;
    }
}
