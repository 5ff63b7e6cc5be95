// Stand-in (stubs/) for the engine's BlendFunctionParticleInitializer: keeps the GL blend factors only.
package org.andengine.entity.particle.initializer;

public class BlendFunctionParticleInitializer<T> implements IParticleInitializer<T> {
    private final int mBlendFunctionSource;
    private final int mBlendFunctionDestination;

    public BlendFunctionParticleInitializer(final int pBlendFunctionSource, final int pBlendFunctionDestination) {
        mBlendFunctionSource = pBlendFunctionSource;
        mBlendFunctionDestination = pBlendFunctionDestination;
    }
}
