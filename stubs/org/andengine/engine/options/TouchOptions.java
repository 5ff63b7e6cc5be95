// Stand-in (stubs/) for the engine's TouchOptions: the multi-touch flag.
package org.andengine.engine.options;

public class TouchOptions {
    private boolean mNeedsMultiTouch;

    public boolean needsMultiTouch() {
        return mNeedsMultiTouch;
    }

    public TouchOptions setNeedsMultiTouch(final boolean pNeedsMultiTouch) {
        mNeedsMultiTouch = pNeedsMultiTouch;
        return this;
    }
}
