// Stand-in (stubs/) for the engine's AlphaParticleInitializer: keeps its values only (no particles are simulated).
package org.andengine.entity.particle.initializer;

public class AlphaParticleInitializer<T> implements IParticleInitializer<T> {
    private final float mAlpha;

    public AlphaParticleInitializer(final float pAlpha) {
        mAlpha = pAlpha;
    }
}
