// Stand-in (stubs/) for the engine's ITiledTextureRegion: a region split into equal tiles.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
    @Override
    ITiledTextureRegion deepCopy();
}
