// Stand-in (stubs/) for Box2D's ContactImpulse: wraps jbox2d's ContactImpulse (the game does not read it).
package com.badlogic.gdx.physics.box2d;

public class ContactImpulse {
    private final org.jbox2d.callbacks.ContactImpulse impulse;

    public ContactImpulse(org.jbox2d.callbacks.ContactImpulse impulse) {
        this.impulse = impulse;
    }
}
