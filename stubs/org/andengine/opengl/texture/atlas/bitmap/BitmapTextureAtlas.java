// Stand-in (stubs/) for the engine's BitmapTextureAtlas: size and loaded flag; regions are placed by hand.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
    private final TextureManager mTextureManager;
    private final int mWidth;
    private final int mHeight;
    private final TextureOptions mTextureOptions;
    private boolean mLoaded;

    public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
            final TextureOptions pTextureOptions) {
        mTextureManager = pTextureManager;
        mWidth = pWidth;
        mHeight = pHeight;
        mTextureOptions = pTextureOptions;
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
