// Stand-in (stubs/) for Box2D's Fixture: a thin wrapper over a jbox2d Fixture (the wrapper sits in jbox2d's user data).
package com.badlogic.gdx.physics.box2d;

public class Fixture {
    private final Body body;
    private final org.jbox2d.dynamics.Fixture fixture;

    Fixture(Body body, org.jbox2d.dynamics.Fixture fixture) {
        this.body = body;
        this.fixture = fixture;
        fixture.setUserData(this);
    }

    public Body getBody() {
        return body;
    }

    public boolean isSensor() {
        return fixture.isSensor();
    }

    /** The jbox2d wrapper for a jbox2d fixture created through Body (null for foreign fixtures). */
    static Fixture of(org.jbox2d.dynamics.Fixture f) {
        if (f == null) {
            return null;
        }
        Object o = f.getUserData();
        return o instanceof Fixture ? (Fixture) o : null;
    }
}
