// Stand-in (stubs/) for the engine's LimitedFPSEngine: the update loop ticks at most N times a second.
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {
    public LimitedFPSEngine(final EngineOptions pEngineOptions, final int pMaxUpdatesPerSecond) {
        super(pEngineOptions, pMaxUpdatesPerSecond);
    }
}
