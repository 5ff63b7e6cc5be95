// Stand-in (stubs/) for Box2D's FixtureDef: material and filter settings copied into a jbox2d FixtureDef.
package com.badlogic.gdx.physics.box2d;

public class FixtureDef {
    public float friction = 0.2f;
    public float restitution = 0f;
    public float density = 0f;
    public boolean isSensor = false;
    public final Filter filter = new Filter();
}
