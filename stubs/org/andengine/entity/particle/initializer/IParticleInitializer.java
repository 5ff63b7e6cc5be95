// Stand-in (stubs/) for the engine's IParticleInitializer (marker; no particles are simulated).
package org.andengine.entity.particle.initializer;

public interface IParticleInitializer<T> {
}
