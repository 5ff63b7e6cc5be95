// Stand-in (stubs/) for the engine's SoundFactory: opens and closes the asset, builds a state-only Sound.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public final class SoundFactory {
    private static String sAssetBasePath = "";

    private SoundFactory() {
    }

    public static void setAssetBasePath(final String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    /** A missing asset fails with the asset manager's IOException, as a real load would. */
    public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext,
            final String pAssetPath) throws IOException {
        pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
        return new Sound();
    }
}
