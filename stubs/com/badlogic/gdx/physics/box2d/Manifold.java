// Stand-in (stubs/) for Box2D's Manifold: wraps jbox2d's Manifold (the game does not read it).
package com.badlogic.gdx.physics.box2d;

public class Manifold {
    private final org.jbox2d.collision.Manifold manifold;

    public Manifold(org.jbox2d.collision.Manifold manifold) {
        this.manifold = manifold;
    }
}
