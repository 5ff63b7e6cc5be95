// Stand-in (stubs/) for the engine's AudioOptions: the music and sound setters (nothing is kept).
package org.andengine.engine.options;

public class AudioOptions {
    public AudioOptions setNeedsMusic(final boolean pNeedsMusic) {
        return this;
    }

    public AudioOptions setNeedsSound(final boolean pNeedsSound) {
        return this;
    }
}
