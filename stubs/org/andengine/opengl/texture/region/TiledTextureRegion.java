// Stand-in (stubs/) for the engine's TiledTextureRegion: an image split into columns x rows tiles.
package org.andengine.opengl.texture.region;

/** getWidth()/getHeight() are one tile's. */
public class TiledTextureRegion implements ITiledTextureRegion {
    private final TextureRegion mSource;
    private final int mColumns;
    private final int mRows;

    public TiledTextureRegion(final TextureRegion pSource, final int pColumns, final int pRows) {
        mSource = pSource;
        mColumns = pColumns;
        mRows = pRows;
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
    public TiledTextureRegion deepCopy() {
        return new TiledTextureRegion(mSource, mColumns, mRows);
    }
}
