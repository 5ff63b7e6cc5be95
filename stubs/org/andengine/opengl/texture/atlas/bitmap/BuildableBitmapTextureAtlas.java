// Stand-in (stubs/) for the engine's BuildableBitmapTextureAtlas: collects regions, build() checks they fit (no pixels).
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
    private final List<TextureRegion> mSources = new ArrayList<>();

    public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
            final TextureOptions pTextureOptions) {
        super(pTextureManager, pWidth, pHeight, pTextureOptions);
    }

    /** Called by the region factory with the full image of each (tiled) region. */
    void addSource(final TextureRegion pSource) {
        mSources.add(pSource);
    }

    public BuildableBitmapTextureAtlas build(
            final ITextureAtlasBuilder<TextureRegion, ITexture> pTextureAtlasBuilder)
            throws ITextureAtlasBuilder.TextureAtlasBuilderException {
        pTextureAtlasBuilder.build(this, mSources);
        return this;
    }
}
