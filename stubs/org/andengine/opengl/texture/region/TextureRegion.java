// Stand-in (stubs/) for the engine's TextureRegion: position and size in a texture, no pixels.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
    private final ITexture mTexture;
    private final float mWidth;
    private final float mHeight;
    private float mTextureX;
    private float mTextureY;

    public TextureRegion(final ITexture pTexture, final float pTextureX, final float pTextureY,
            final float pWidth, final float pHeight) {
        mTexture = pTexture;
        mTextureX = pTextureX;
        mTextureY = pTextureY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    @Override
    public float getWidth() {
        return mWidth;
    }

    @Override
    public float getHeight() {
        return mHeight;
    }

    @Override
    public float getTextureX() {
        return mTextureX;
    }

    @Override
    public float getTextureY() {
        return mTextureY;
    }

    /** Used by atlas builders once they have placed the region. */
    public void setTexturePosition(final float pTextureX, final float pTextureY) {
        mTextureX = pTextureX;
        mTextureY = pTextureY;
    }

    @Override
    public ITexture getTexture() {
        return mTexture;
    }

    @Override
    public TextureRegion deepCopy() {
        return new TextureRegion(mTexture, mTextureX, mTextureY, mWidth, mHeight);
    }
}
