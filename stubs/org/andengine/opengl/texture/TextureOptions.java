// Stand-in (stubs/) for the engine's TextureOptions: named constants only.
package org.andengine.opengl.texture;

public final class TextureOptions {
    public static final TextureOptions NEAREST = new TextureOptions("NEAREST");
    public static final TextureOptions BILINEAR = new TextureOptions("BILINEAR");
    public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions("BILINEAR_PREMULTIPLYALPHA");
    public static final TextureOptions DEFAULT = NEAREST;

    private final String mName;

    /**
     * Holds only a name, unlike the engine's options, which carry GL filter and wrap settings.
     */
    private TextureOptions(final String pName) {
        mName = pName;
    }

    @Override
    public String toString() {
        return mName;
    }
}
