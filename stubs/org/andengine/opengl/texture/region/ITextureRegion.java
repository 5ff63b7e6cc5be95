// Stand-in (stubs/) for the engine's ITextureRegion: a rectangle of a texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public interface ITextureRegion {
    float getWidth();

    float getHeight();

    float getTextureX();

    float getTextureY();

    ITexture getTexture();

    ITextureRegion deepCopy();
}
