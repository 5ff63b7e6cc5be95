// Stand-in (stubs/) for the engine's BitmapTextureAtlasTextureRegionFactory: regions sized from the PNGs in assets.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public final class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    private BitmapTextureAtlasTextureRegionFactory() {
    }

    public static void setAssetBasePath(final String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static TextureRegion createFromAsset(final BuildableBitmapTextureAtlas pAtlas, final Context pContext,
            final String pAssetPath) {
        final TextureRegion region = createFromAsset(pContext, pAssetPath);
        pAtlas.addSource(region);
        return region;
    }

    public static TextureRegion createFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext,
            final String pAssetPath, final int pTextureX, final int pTextureY) {
        // Ignores the atlas and the x/y position, unlike the engine, which places the image at
        // that spot in the atlas.
        return createFromAsset(pContext, pAssetPath);
    }

    public static TiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pAtlas,
            final Context pContext, final String pAssetPath, final int pTileColumns, final int pTileRows) {
        return new TiledTextureRegion(createFromAsset(pAtlas, pContext, pAssetPath), pTileColumns, pTileRows);
    }

    /** A region as large as the image; a missing or undecodable asset fails as a real load would. */
    private static TextureRegion createFromAsset(final Context pContext, final String pAssetPath) {
        final String path = sAssetBasePath + pAssetPath;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pContext.getAssets().open(path)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (final IOException e) {
            throw new IllegalArgumentException("Failed loading asset: " + path, e);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IllegalArgumentException("Failed decoding asset: " + path);
        }
        return new TextureRegion(options.outWidth, options.outHeight);
    }
}
