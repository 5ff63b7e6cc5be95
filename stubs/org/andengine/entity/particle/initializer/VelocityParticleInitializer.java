// Stand-in (stubs/) for the engine's VelocityParticleInitializer: keeps its values only (no particles are simulated).
package org.andengine.entity.particle.initializer;

public class VelocityParticleInitializer<T> implements IParticleInitializer<T> {
    private final float mMinVelocityX;
    private final float mMaxVelocityX;
    private final float mMinVelocityY;
    private final float mMaxVelocityY;

    public VelocityParticleInitializer(final float pMinVelocityX, final float pMaxVelocityX,
            final float pMinVelocityY, final float pMaxVelocityY) {
        mMinVelocityX = pMinVelocityX;
        mMaxVelocityX = pMaxVelocityX;
        mMinVelocityY = pMinVelocityY;
        mMaxVelocityY = pMaxVelocityY;
    }
}
