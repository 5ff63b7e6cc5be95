// Stand-in (stubs/) for the engine's SpriteParticleSystem: keeps rates and lists; simulates no particles.
package org.andengine.entity.particle;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.IParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteParticleSystem extends Entity {
    private final float mRateMinimum;
    private final float mRateMaximum;
    private final int mParticlesMaximum;
    private final ITextureRegion mTextureRegion;
    private final ArrayList<IParticleInitializer<Sprite>> mParticleInitializers = new ArrayList<>();
    private final ArrayList<IParticleModifier<Sprite>> mParticleModifiers = new ArrayList<>();
    private boolean mParticlesSpawnEnabled = true;

    /**
     * The emitter and VertexBufferObjectManager are ignored, and no particles are ever spawned,
     * updated or drawn, unlike AndEngine, where the system emits particles at the given rates up
     * to the maximum count.
     */
    public SpriteParticleSystem(final IParticleEmitter pParticleEmitter, final float pRateMinimum,
            final float pRateMaximum, final int pParticlesMaximum, final ITextureRegion pTextureRegion,
            final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(0, 0);
        mRateMinimum = pRateMinimum;
        mRateMaximum = pRateMaximum;
        mParticlesMaximum = pParticlesMaximum;
        mTextureRegion = pTextureRegion;
    }

    public void addParticleInitializer(final IParticleInitializer<Sprite> pParticleInitializer) {
        mParticleInitializers.add(pParticleInitializer);
    }

    public void addParticleModifier(final IParticleModifier<Sprite> pParticleModifier) {
        mParticleModifiers.add(pParticleModifier);
    }

    public boolean isParticlesSpawnEnabled() {
        return mParticlesSpawnEnabled;
    }

    public void setParticlesSpawnEnabled(final boolean pParticlesSpawnEnabled) {
        mParticlesSpawnEnabled = pParticlesSpawnEnabled;
    }
}
