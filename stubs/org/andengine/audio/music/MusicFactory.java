// Stand-in (stubs/) for the engine's MusicFactory: opens and closes the asset, builds a state-only Music.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public final class MusicFactory {
    private static String sAssetBasePath = "";

    private MusicFactory() {
    }

    public static void setAssetBasePath(final String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    /** A missing asset fails with the asset manager's IOException, as a real load would. */
    public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext,
            final String pAssetPath) throws IOException {
        pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
        return new Music();
    }
}
