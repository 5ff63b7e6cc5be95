// Stand-in (stubs/) for the engine's TouchOptions: the multi-touch setter (not kept).
package org.andengine.engine.options;

public class TouchOptions {
    public TouchOptions setNeedsMultiTouch(final boolean pNeedsMultiTouch) {
        return this;
    }
}
