// Stand-in (stubs/) for the engine's FillResolutionPolicy: the surface fills the window.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy implements IResolutionPolicy {
}
