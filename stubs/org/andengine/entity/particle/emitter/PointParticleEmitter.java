// Stand-in (stubs/) for the engine's PointParticleEmitter: keeps the emitting point.
package org.andengine.entity.particle.emitter;

/**
 * Only stores the point. The engine's emitter also uses it to place new particles.
 */
public class PointParticleEmitter implements IParticleEmitter {
    private float mCenterX;
    private float mCenterY;

    public PointParticleEmitter(final float pCenterX, final float pCenterY) {
        setCenter(pCenterX, pCenterY);
    }

    public void setCenter(final float pCenterX, final float pCenterY) {
        mCenterX = pCenterX;
        mCenterY = pCenterY;
    }

    public float getCenterX() {
        return mCenterX;
    }

    public float getCenterY() {
        return mCenterY;
    }
}
