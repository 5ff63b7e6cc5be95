// Stand-in (stubs/) for the engine physics extension's PhysicsConstants: pixels per metre.
package org.andengine.extension.physics.box2d;

public final class PhysicsConstants {
    public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32.0f;

    private PhysicsConstants() {
    }
}
