// Stand-in (stubs/) for Box2D's Vector2 as used by the game: a plain mutable 2D vector.
package com.badlogic.gdx.math;

public class Vector2 {
    public float x;
    public float y;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2 set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Vector2 set(Vector2 v) {
        this.x = v.x;
        this.y = v.y;
        return this;
    }

    @Override
    public String toString() {
        return "(" + x + "," + y + ")";
    }
}
