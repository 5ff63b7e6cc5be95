// Stand-in (stubs/) for the engine physics extension's PhysicsConnector: after each world update puts an entity
// where its body is (body position in metres * 32 = entity centre) and, if asked, turns it like the body.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.IEntity;

public class PhysicsConnector {
    private final IEntity entity;
    private final Body body;
    private final boolean updatePosition;
    private final boolean updateRotation;
    private final float pixelToMeterRatio;

    public PhysicsConnector(IEntity entity, Body body, boolean updatePosition, boolean updateRotation) {
        this.entity = entity;
        this.body = body;
        this.updatePosition = updatePosition;
        this.updateRotation = updateRotation;
        this.pixelToMeterRatio = PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;
    }

    public Body getBody() {
        return body;
    }

    /** Called by the physics world after its steps. */
    void update() {
        if (updatePosition) {
            Vector2 p = body.getPosition();
            entity.setPosition(p.x * pixelToMeterRatio, p.y * pixelToMeterRatio);
        }
        if (updateRotation) {
            // Box2D angles are counter-clockwise (y up); the engine's rotation is clockwise-positive degrees.
            entity.setRotation(0f - (float) Math.toDegrees(body.getAngle()));
        }
    }
}
