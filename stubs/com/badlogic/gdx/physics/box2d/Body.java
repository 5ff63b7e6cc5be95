// Stand-in (stubs/) for Box2D's Body: a thin wrapper over a jbox2d Body (the wrapper sits in jbox2d's user data;
// the game's own user data is kept here).
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import org.jbox2d.common.Vec2;

public class Body {
    private final org.jbox2d.dynamics.Body body;
    private Object userData;
    private final Vector2 position = new Vector2();
    private final Vector2 linearVelocity = new Vector2();
    private final Vec2 tmpA = new Vec2();
    private final Vec2 tmpB = new Vec2();

    /** Wraps a jbox2d body (called by the physics world stand-in when it creates one). */
    public Body(org.jbox2d.dynamics.Body body) {
        this.body = body;
        body.setUserData(this);
    }

    /**
     * Stand-in glue (not a Box2D member): adds a fixture with the given jbox2d shape and the settings of def.
     * Used by PhysicsFactory.
     */
    public Fixture createFixture(FixtureDef def, org.jbox2d.collision.shapes.Shape shape) {
        org.jbox2d.dynamics.FixtureDef fd = new org.jbox2d.dynamics.FixtureDef();
        fd.shape = shape;
        fd.density = def.density;
        fd.friction = def.friction;
        fd.restitution = def.restitution;
        fd.isSensor = def.isSensor;
        fd.filter.categoryBits = def.filter.categoryBits & 0xFFFF;
        fd.filter.maskBits = def.filter.maskBits & 0xFFFF;
        fd.filter.groupIndex = def.filter.groupIndex;
        return new Fixture(this, body.createFixture(fd));
    }

    public void setTransform(Vector2 position, float angle) {
        setTransform(position.x, position.y, angle);
    }

    public void setTransform(float x, float y, float angle) {
        tmpA.set(x, y);
        body.setTransform(tmpA, angle);
        body.setAwake(true);
    }

    /** The body origin in metres (a vector owned by this body, refreshed on every call). */
    public Vector2 getPosition() {
        Vec2 p = body.getPosition();
        return position.set(p.x, p.y);
    }

    public float getAngle() {
        return body.getAngle();
    }

    /** Linear velocity in m/s (a vector owned by this body, refreshed on every call). */
    public Vector2 getLinearVelocity() {
        Vec2 v = body.getLinearVelocity();
        return linearVelocity.set(v.x, v.y);
    }

    public void setLinearVelocity(Vector2 v) {
        setLinearVelocity(v.x, v.y);
    }

    public void setLinearVelocity(float vx, float vy) {
        tmpA.set(vx, vy);
        body.setLinearVelocity(tmpA);
    }

    /** Force in newtons at a world point in metres; jbox2d clears forces after each step. */
    public void applyForce(float forceX, float forceY, float pointX, float pointY) {
        tmpA.set(forceX, forceY);
        tmpB.set(pointX, pointY);
        body.applyForce(tmpA, tmpB);
    }

    public void applyForce(Vector2 force, Vector2 point) {
        applyForce(force.x, force.y, point.x, point.y);
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    public Object getUserData() {
        return userData;
    }

    /** The wrapper for a jbox2d body created through the physics world stand-in. */
    static Body of(org.jbox2d.dynamics.Body b) {
        if (b == null) {
            return null;
        }
        Object o = b.getUserData();
        return o instanceof Body ? (Body) o : null;
    }
}
