// Stand-in (stubs/) for the engine's ExpireParticleInitializer: keeps its values only (no particles are simulated).
package org.andengine.entity.particle.initializer;

public class ExpireParticleInitializer<T> implements IParticleInitializer<T> {
    private final float mMinLifeTime;
    private final float mMaxLifeTime;

    public ExpireParticleInitializer(final float pMinLifeTime, final float pMaxLifeTime) {
        mMinLifeTime = pMinLifeTime;
        mMaxLifeTime = pMaxLifeTime;
    }
}
