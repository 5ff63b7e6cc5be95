// Stand-in (stubs/) for the engine's Font: a size only; load() loads its texture's flag.
package org.andengine.opengl.font;

import org.andengine.opengl.texture.ITexture;

public class Font {
    private final ITexture mTexture;
    private final float mSize;

    Font(final ITexture pTexture, final float pSize) {
        mTexture = pTexture;
        mSize = pSize;
    }

    public void load() {
        mTexture.load();
    }

    public float getSize() {
        return mSize;
    }
}
