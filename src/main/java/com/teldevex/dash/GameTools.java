/*
 * Holds the fixed camera size of 800 by 480 pixels plus helpers for distance, rounding to two
 * decimals, the angle between two points and shifting an entity by half its size against the
 * camera height.
 */
package com.teldevex.dash;

import com.badlogic.gdx.math.Vector2;

import org.andengine.entity.Entity;

public class GameTools {
    public static final int CAMERA_WIDTH = 800;
    public static final int CAMERA_HEIGHT = 480;

    public float DistanceFromOneToOne(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    public float KeepTwoDecimals(float number) {
        // For example, 3.14159 becomes 314.159, rounds to 314, and comes back as 3.14.
        return (Math.round(number * 100)) / 100f;
    }

    public float rotateFromPointToPoint(float fromx, float fromy, float tox, float toy) {
        float dy = toy - fromy;
        float dx = tox - fromx;
        float tan = dy / dx;
        float angle = (float) Math.atan(tan);
        float rotation = (float) Math.toDegrees(angle);
        // atan only returns angles from -90 to 90 degrees, so a target to the left gets 180 added.
        // From (0,0) to (-1,0) the angle is 0, becomes 180, and the method returns -180.
        if (tox < fromx) {
            rotation = (float) Math.toDegrees(angle) + 180;
        }

        return -rotation;
    }

    public float getDistance(Vector2 src, Vector2 des) {
        return (float) Math.sqrt(((des.x - src.x) * (des.x - src.x) + (des.y - src.y) * (des.y - src.y)));
    }

    public void TransferPosition(Entity entity) {
        // With x 100, y 100 and a 40 by 40 entity, the new position is (120, 400), since 480 - 100
        // + 20 = 400.
        entity.setPosition(entity.getX() + entity.getWidth() * 0.5f, CAMERA_HEIGHT - entity.getY() + entity.getHeight() * 0.5f);
    }
}
