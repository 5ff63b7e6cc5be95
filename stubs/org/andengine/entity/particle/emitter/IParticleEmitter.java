// Stand-in (stubs/) for the engine's IParticleEmitter (marker; no particles are simulated).
package org.andengine.entity.particle.emitter;

public interface IParticleEmitter {
}
