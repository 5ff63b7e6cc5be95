// Stand-in (stubs/) for the engine's Debug logger: forwards to android.util.Log.
package org.andengine.util.debug;

import android.util.Log;

public final class Debug {
    private static final String TAG = "AndEngine";

    private Debug() {
    }

    public static void e(final Throwable pThrowable) {
        Log.e(TAG, String.valueOf(pThrowable), pThrowable);
    }

    public static void e(final String pMessage) {
        Log.e(TAG, pMessage);
    }

    public static void d(final String pMessage) {
        Log.d(TAG, pMessage);
    }
}
