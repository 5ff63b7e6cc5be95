// Stand-in (stubs/) for the engine's BitmapTextureAtlas: a size and a loaded flag, no GPU upload.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
    private final int mWidth;
    private final int mHeight;
    private boolean mLoaded;

    public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
            final TextureOptions pTextureOptions) {
        mWidth = pWidth;
        mHeight = pHeight;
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
