// Stand-in (stubs/) for the engine's BlackPawnTextureAtlasBuilder: fails when the sources cannot fit the atlas (no pixels are placed).
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

public class BlackPawnTextureAtlasBuilder<T extends TextureRegion, A extends ITexture> implements ITextureAtlasBuilder<T, A> {
    private final int mBorderSpacing;
    private final int mSourceSpacing;
    private final int mSourcePadding;

    public BlackPawnTextureAtlasBuilder(final int pBorderSpacing, final int pSourceSpacing, final int pSourcePadding) {
        mBorderSpacing = pBorderSpacing;
        mSourceSpacing = pSourceSpacing;
        mSourcePadding = pSourcePadding;
    }

    /** Fails when one padded source is larger than the atlas or all of them cover more than its area. */
    @Override
    public void build(final A pTextureAtlas, final List<T> pSources) throws TextureAtlasBuilderException {
        final int width = pTextureAtlas.getWidth() - 2 * mBorderSpacing;
        final int height = pTextureAtlas.getHeight() - 2 * mBorderSpacing;
        long area = 0;
        for (final T source : pSources) {
            final float sourceWidth = source.getWidth() + 2 * mSourcePadding;
            final float sourceHeight = source.getHeight() + 2 * mSourcePadding;
            if (sourceWidth > width || sourceHeight > height) {
                throw new TextureAtlasBuilderException("A source does not fit the atlas.");
            }
            area += (long) ((sourceWidth + mSourceSpacing) * (sourceHeight + mSourceSpacing));
        }
        if (area > (long) width * height) {
            throw new TextureAtlasBuilderException("The sources do not fit the atlas.");
        }
    }
}
