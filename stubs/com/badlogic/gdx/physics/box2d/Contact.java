// Stand-in (stubs/) for Box2D's Contact: a thin wrapper over a jbox2d Contact, handed to the game's ContactListener.
package com.badlogic.gdx.physics.box2d;

public class Contact {
    private final org.jbox2d.dynamics.contacts.Contact contact;

    public Contact(org.jbox2d.dynamics.contacts.Contact contact) {
        this.contact = contact;
    }

    public Fixture getFixtureA() {
        return Fixture.of(contact.getFixtureA());
    }

    public Fixture getFixtureB() {
        return Fixture.of(contact.getFixtureB());
    }

    public boolean isTouching() {
        return contact.isTouching();
    }
}
