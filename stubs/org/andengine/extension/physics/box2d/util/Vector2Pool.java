// Stand-in (stubs/) for the engine physics extension's Vector2Pool: a small pool of reusable Vector2s.
package org.andengine.extension.physics.box2d.util;

import java.util.ArrayDeque;

import com.badlogic.gdx.math.Vector2;

public final class Vector2Pool {
    private static final int MAX_POOLED = 32;
    private static final ArrayDeque<Vector2> POOL = new ArrayDeque<Vector2>();

    private Vector2Pool() {
    }

    public static synchronized Vector2 obtain() {
        Vector2 v = POOL.poll();
        return v != null ? v.set(0, 0) : new Vector2();
    }

    public static Vector2 obtain(float x, float y) {
        return obtain().set(x, y);
    }

    /**
     * This stub drops a vector once 32 are pooled or when it is already pooled, unlike the
     * engine's pool, which takes back each recycled one.
     */
    public static synchronized void recycle(Vector2 v) {
        if (POOL.size() < MAX_POOLED) {
            for (Vector2 pooled : POOL) {
                if (pooled == v) {
                    return;
                }
            }
            POOL.push(v);
        }
    }
}
