// Stand-in (stubs/) for the engine's FontFactory: checks that the font asset opens, builds a size-only Font.
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;

public final class FontFactory {
    private static String sAssetBasePath = "";

    private FontFactory() {
    }

    public static void setAssetBasePath(final String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    /** A missing font asset fails as a real load would. */
    public static Font createStrokeFromAsset(final FontManager pFontManager, final ITexture pTexture,
            final AssetManager pAssetManager, final String pAssetPath, final float pSize, final boolean pAntiAlias,
            final int pColor, final float pStrokeWidth, final int pStrokeColor) {
        final String path = sAssetBasePath + pAssetPath;
        try (InputStream in = pAssetManager.open(path)) {
            return new Font(pTexture, pSize);
        } catch (final IOException e) {
            throw new IllegalArgumentException("Failed loading font asset: " + path, e);
        }
    }
}
