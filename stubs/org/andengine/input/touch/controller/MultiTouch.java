// Stand-in (stubs/) for the engine's MultiTouch: PackageManager feature checks only.
package org.andengine.input.touch.controller;

import android.content.Context;
import android.content.pm.PackageManager;

public final class MultiTouch {
    private MultiTouch() {
    }

    public static boolean isSupported(final Context pContext) {
        return pContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
    }

    public static boolean isSupportedDistinct(final Context pContext) {
        return pContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH_DISTINCT);
    }
}
