// Stand-in (stubs/) for the engine's TiledTextureRegion: a source image split into columns x rows tiles.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** getWidth()/getHeight() are one tile's; the tiles' texture positions follow the (shared) source region's. */
public class TiledTextureRegion implements ITiledTextureRegion {
    private final TextureRegion mSource;
    private final int mColumns;
    private final int mRows;
    private int mCurrentTileIndex;

    public TiledTextureRegion(final TextureRegion pSource, final int pColumns, final int pRows) {
        if (pColumns <= 0 || pRows <= 0) {
            throw new IllegalArgumentException("columns and rows must be > 0: " + pColumns + "x" + pRows);
        }
        mSource = pSource;
        mColumns = pColumns;
        mRows = pRows;
    }

    @Override
    public int getTileCount() {
        return mColumns * mRows;
    }

    @Override
    public int getCurrentTileIndex() {
        return mCurrentTileIndex;
    }

    @Override
    public void setCurrentTileIndex(final int pCurrentTileIndex) {
        mCurrentTileIndex = pCurrentTileIndex;
    }

    @Override
    public float getWidth() {
        return mSource.getWidth() / mColumns;
    }

    @Override
    public float getHeight() {
        return mSource.getHeight() / mRows;
    }

    @Override
    public float getWidth(final int pTileIndex) {
        return getWidth();
    }

    @Override
    public float getHeight(final int pTileIndex) {
        return getHeight();
    }

    @Override
    public float getTextureX() {
        return mSource.getTextureX() + (mCurrentTileIndex % mColumns) * getWidth();
    }

    @Override
    public float getTextureY() {
        return mSource.getTextureY() + (mCurrentTileIndex / mColumns) * getHeight();
    }

    @Override
    public ITexture getTexture() {
        return mSource.getTexture();
    }

    @Override
    public TiledTextureRegion deepCopy() {
        final TiledTextureRegion copy = new TiledTextureRegion(mSource, mColumns, mRows);
        copy.mCurrentTileIndex = mCurrentTileIndex;
        return copy;
    }
}
