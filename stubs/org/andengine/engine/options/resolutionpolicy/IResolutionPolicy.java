// Stand-in (stubs/) for the engine's IResolutionPolicy: marker interface, no surface measuring.
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
