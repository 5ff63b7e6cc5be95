// Stand-in (stubs/) for the engine's BitmapTextureAtlasTextureRegionFactory: regions sized from the PNGs in assets.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public final class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    private BitmapTextureAtlasTextureRegionFactory() {
    }

    public static void setAssetBasePath(final String pAssetBasePath) {
        if (pAssetBasePath == null || !(pAssetBasePath.isEmpty() || pAssetBasePath.endsWith("/"))) {
            throw new IllegalArgumentException("pAssetBasePath must end with '/' or be empty: " + pAssetBasePath);
        }
        sAssetBasePath = pAssetBasePath;
    }

    public static TextureRegion createFromAsset(final BuildableBitmapTextureAtlas pAtlas, final Context pContext,
            final String pAssetPath) {
        final int[] size = readImageSize(pContext, pAssetPath);
        final TextureRegion region = new TextureRegion(pAtlas, 0, 0, size[0], size[1]);
        pAtlas.addSource(region);
        return region;
    }

    public static TextureRegion createFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext,
            final String pAssetPath, final int pTextureX, final int pTextureY) {
        final int[] size = readImageSize(pContext, pAssetPath);
        if (pTextureX < 0 || pTextureY < 0 || pTextureX + size[0] > pAtlas.getWidth()
                || pTextureY + size[1] > pAtlas.getHeight()) {
            throw new IllegalArgumentException(sAssetBasePath + pAssetPath + " (" + size[0] + "x" + size[1] + " at "
                    + pTextureX + "," + pTextureY + ") exceeds the " + pAtlas.getWidth() + "x" + pAtlas.getHeight()
                    + " atlas.");
        }
        return new TextureRegion(pAtlas, pTextureX, pTextureY, size[0], size[1]);
    }

    public static TiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pAtlas,
            final Context pContext, final String pAssetPath, final int pTileColumns, final int pTileRows) {
        final int[] size = readImageSize(pContext, pAssetPath);
        final TextureRegion source = new TextureRegion(pAtlas, 0, 0, size[0], size[1]);
        final TiledTextureRegion region = new TiledTextureRegion(source, pTileColumns, pTileRows);
        pAtlas.addSource(source);
        return region;
    }

    private static int[] readImageSize(final Context pContext, final String pAssetPath) {
        final String path = sAssetBasePath + pAssetPath;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = new BufferedInputStream(pContext.getAssets().open(path))) {
            final byte[] header = new byte[12];
            in.mark(header.length);
            final int read = in.readNBytes(header, 0, header.length);
            in.reset();
            if (!isImageHeader(header, read)) {
                throw new IllegalArgumentException("Failed decoding asset (not an image): " + path);
            }
            BitmapFactory.decodeStream(in, null, options);
        } catch (final IOException e) {
            throw new IllegalArgumentException("Failed loading asset: " + path, e);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IllegalArgumentException("Failed decoding asset: " + path);
        }
        return new int[] {options.outWidth, options.outHeight};
    }

    /** PNG, JPEG, GIF, BMP or WebP signature (some BitmapFactory hosts invent a size for any bytes). */
    private static boolean isImageHeader(final byte[] pHeader, final int pLength) {
        final String ascii = new String(pHeader, 0, pLength, StandardCharsets.ISO_8859_1);
        return ascii.startsWith("\u0089PNG\r\n\u001a\n") || ascii.startsWith("\u00ff\u00d8\u00ff")
                || ascii.startsWith("GIF8") || ascii.startsWith("BM")
                || (ascii.startsWith("RIFF") && ascii.length() == 12 && ascii.endsWith("WEBP"));
    }
}
