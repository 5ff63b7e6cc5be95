// Stand-in (stubs/) for the engine's BuildableBitmapTextureAtlas: collects regions, build() packs them (no pixels).
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;

public class BuildableBitmapTextureAtlas implements ITexture {
    private final TextureManager mTextureManager;
    private final int mWidth;
    private final int mHeight;
    private final TextureOptions mTextureOptions;
    private final List<TextureRegion> mSources = new ArrayList<>();
    private boolean mLoaded;

    public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
            final TextureOptions pTextureOptions) {
        mTextureManager = pTextureManager;
        mWidth = pWidth;
        mHeight = pHeight;
        mTextureOptions = pTextureOptions;
    }

    /** Called by the region factory: the full image of a (tiled) region, placed by the next build(). */
    void addSource(final TextureRegion pSource) {
        mSources.add(pSource);
    }

    public BuildableBitmapTextureAtlas build(
            final ITextureAtlasBuilder<TextureRegion, BuildableBitmapTextureAtlas> pTextureAtlasBuilder)
            throws ITextureAtlasBuilder.TextureAtlasBuilderException {
        pTextureAtlasBuilder.build(this, new ArrayList<>(mSources));
        return this;
    }

    @Override
    public void load() {
        mLoaded = true;
    }

    @Override
    public void unload() {
        mLoaded = false;
    }

    @Override
    public boolean isLoadedToHardware() {
        return mLoaded;
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }
}
