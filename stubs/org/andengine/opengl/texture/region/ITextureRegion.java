// Stand-in (stubs/) for the engine's ITextureRegion: the size of an image in a texture, no pixels.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
    float getWidth();

    float getHeight();

    ITextureRegion deepCopy();
}
