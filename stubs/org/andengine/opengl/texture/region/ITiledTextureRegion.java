// Stand-in (stubs/) for the engine's ITiledTextureRegion: a region split into equal tiles.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
    int getTileCount();

    int getCurrentTileIndex();

    void setCurrentTileIndex(int pCurrentTileIndex);

    float getWidth(int pTileIndex);

    float getHeight(int pTileIndex);

    @Override
    ITiledTextureRegion deepCopy();
}
