// Stand-in (stubs/) for the engine's Font: size and colours only; load() loads its texture's flag.
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;

public class Font {
    private final FontManager mFontManager;
    private final ITexture mTexture;
    private final float mSize;
    private final boolean mAntiAlias;
    private final int mColor;
    private final float mStrokeWidth;
    private final int mStrokeColor;

    Font(final FontManager pFontManager, final ITexture pTexture, final float pSize, final boolean pAntiAlias,
            final int pColor, final float pStrokeWidth, final int pStrokeColor) {
        mFontManager = pFontManager;
        mTexture = pTexture;
        mSize = pSize;
        mAntiAlias = pAntiAlias;
        mColor = pColor;
        mStrokeWidth = pStrokeWidth;
        mStrokeColor = pStrokeColor;
    }

    public void load() {
        mTexture.load();
    }

    public void unload() {
        mTexture.unload();
    }

    public float getSize() {
        return mSize;
    }

    public float getLineHeight() {
        return mSize;
    }
}
