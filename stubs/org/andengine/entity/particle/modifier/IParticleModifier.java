// Stand-in (stubs/) for the engine's IParticleModifier (marker; no particles are simulated).
package org.andengine.entity.particle.modifier;

public interface IParticleModifier<T> {
}
