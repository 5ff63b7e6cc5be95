// Stand-in (stubs/) for the engine's BlackPawnTextureAtlasBuilder: area/size check and simple row placement.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Fails when the padded sources' total area exceeds the atlas (inside its border) or one source is
 * wider or taller than the atlas; otherwise places them left to right in rows (texture x/y only).
 */
public class BlackPawnTextureAtlasBuilder<T extends TextureRegion, A extends ITexture> implements ITextureAtlasBuilder<T, A> {
    private final int mBorderSpacing;
    private final int mSourceSpacing;
    private final int mSourcePadding;

    public BlackPawnTextureAtlasBuilder(final int pBorderSpacing, final int pSourceSpacing, final int pSourcePadding) {
        mBorderSpacing = pBorderSpacing;
        mSourceSpacing = pSourceSpacing;
        mSourcePadding = pSourcePadding;
    }

    @Override
    public void build(final A pTextureAtlas, final List<T> pSources) throws TextureAtlasBuilderException {
        final int innerWidth = pTextureAtlas.getWidth() - 2 * mBorderSpacing;
        final int innerHeight = pTextureAtlas.getHeight() - 2 * mBorderSpacing;
        final int extra = 2 * mSourcePadding + mSourceSpacing;
        long area = 0;
        for (final T source : pSources) {
            final int width = (int) Math.ceil(source.getWidth()) + 2 * mSourcePadding;
            final int height = (int) Math.ceil(source.getHeight()) + 2 * mSourcePadding;
            if (width > innerWidth || height > innerHeight) {
                throw new TextureAtlasBuilderException("Source " + width + "x" + height + " does not fit the "
                        + pTextureAtlas.getWidth() + "x" + pTextureAtlas.getHeight() + " atlas.");
            }
            area += (long) (width + mSourceSpacing) * (height + mSourceSpacing);
        }
        if (area > (long) (innerWidth + mSourceSpacing) * (innerHeight + mSourceSpacing)) {
            throw new TextureAtlasBuilderException("Sources (" + area + " px with padding) do not fit the "
                    + pTextureAtlas.getWidth() + "x" + pTextureAtlas.getHeight() + " atlas.");
        }
        int x = mBorderSpacing;
        int y = mBorderSpacing;
        int rowHeight = 0;
        for (final T source : pSources) {
            final int width = (int) Math.ceil(source.getWidth()) + extra;
            final int height = (int) Math.ceil(source.getHeight()) + extra;
            if (x > mBorderSpacing && x + width - mSourceSpacing > mBorderSpacing + innerWidth) {
                x = mBorderSpacing;
                y += rowHeight;
                rowHeight = 0;
            }
            source.setTexturePosition(x + mSourcePadding, y + mSourcePadding);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
