// Stand-in (stubs/) for the engine's FontFactory: checks the font asset opens, builds a size-only Font.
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
        if (pAssetBasePath == null || !(pAssetBasePath.isEmpty() || pAssetBasePath.endsWith("/"))) {
            throw new IllegalArgumentException("pAssetBasePath must end with '/' or be empty: " + pAssetBasePath);
        }
        sAssetBasePath = pAssetBasePath;
    }

    public static Font createFromAsset(final FontManager pFontManager, final ITexture pTexture,
            final AssetManager pAssetManager, final String pAssetPath, final float pSize, final boolean pAntiAlias,
            final int pColor) {
        openAndClose(pAssetManager, pAssetPath);
        return new Font(pFontManager, pTexture, pSize, pAntiAlias, pColor, 0, 0);
    }

    public static Font createStrokeFromAsset(final FontManager pFontManager, final ITexture pTexture,
            final AssetManager pAssetManager, final String pAssetPath, final float pSize, final boolean pAntiAlias,
            final int pColor, final float pStrokeWidth, final int pStrokeColor) {
        openAndClose(pAssetManager, pAssetPath);
        return new Font(pFontManager, pTexture, pSize, pAntiAlias, pColor, pStrokeWidth, pStrokeColor);
    }

    private static void openAndClose(final AssetManager pAssetManager, final String pAssetPath) {
        final String path = sAssetBasePath + pAssetPath;
        try (InputStream in = pAssetManager.open(path)) {
            // Opened only to fail like a real load when the asset is missing.
        } catch (final IOException e) {
            throw new IllegalArgumentException("Failed loading font asset: " + path, e);
        }
    }
}
