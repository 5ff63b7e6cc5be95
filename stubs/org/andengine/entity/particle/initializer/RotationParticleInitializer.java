// Stand-in (stubs/) for the engine's RotationParticleInitializer: keeps its values only (no particles are simulated).
package org.andengine.entity.particle.initializer;

public class RotationParticleInitializer<T> implements IParticleInitializer<T> {
    private final float mMinRotation;
    private final float mMaxRotation;

    public RotationParticleInitializer(final float pMinRotation, final float pMaxRotation) {
        mMinRotation = pMinRotation;
        mMaxRotation = pMaxRotation;
    }
}
