// Stand-in (stubs/) for the engine physics extension's PhysicsFactory: fixture definitions and circle/box bodies
// built from an entity (scene centre, size, rotation; pixels / 32 = metres) in the jbox2d-backed world.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.entity.IEntity;
import org.jbox2d.collision.shapes.CircleShape;
import org.jbox2d.collision.shapes.PolygonShape;

public final class PhysicsFactory {
    private PhysicsFactory() {
    }

    public static FixtureDef createFixtureDef(float density, float elasticity, float friction, boolean sensor,
            short categoryBits, short maskBits, short groupIndex) {
        FixtureDef def = new FixtureDef();
        def.density = density;
        def.restitution = elasticity;
        def.friction = friction;
        def.isSensor = sensor;
        def.filter.categoryBits = categoryBits;
        def.filter.maskBits = maskBits;
        def.filter.groupIndex = groupIndex;
        return def;
    }

    public static Body createCircleBody(PhysicsWorld world, IEntity entity, BodyDef.BodyType type,
            FixtureDef fixtureDef) {
        final float ratio = PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;
        Body body = world.createBody(bodyDefFor(entity, type));
        CircleShape shape = new CircleShape();
        shape.setRadius(entity.getWidth() * 0.5f / ratio);
        body.createFixture(fixtureDef, shape);
        return body;
    }

    public static Body createBoxBody(PhysicsWorld world, IEntity entity, BodyDef.BodyType type,
            FixtureDef fixtureDef) {
        final float ratio = PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;
        Body body = world.createBody(bodyDefFor(entity, type));
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(entity.getWidth() * 0.5f / ratio, entity.getHeight() * 0.5f / ratio);
        body.createFixture(fixtureDef, shape);
        return body;
    }

    private static BodyDef bodyDefFor(IEntity entity, BodyDef.BodyType type) {
        final float ratio = PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;
        float[] centre = entity.getSceneCenterCoordinates();
        BodyDef def = new BodyDef();
        def.type = type;
        def.position.set(centre[0] / ratio, centre[1] / ratio);
        // The engine's rotation is clockwise-positive degrees; Box2D angles are counter-clockwise radians.
        def.angle = (float) -Math.toRadians(entity.getRotation());
        return def;
    }
}
