// Stand-in (stubs/) for Box2D's ContactListener: the game's collision callbacks, fed from jbox2d by the physics world.
package com.badlogic.gdx.physics.box2d;

public interface ContactListener {
    void beginContact(Contact contact);

    void endContact(Contact contact);

    void preSolve(Contact contact, Manifold oldManifold);

    void postSolve(Contact contact, ContactImpulse impulse);
}
