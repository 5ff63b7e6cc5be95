// Stand-in (stubs/) for Box2D's collision Filter (type of FixtureDef.filter): category, mask and group bits.
package com.badlogic.gdx.physics.box2d;

public class Filter {
    public short categoryBits = 0x0001;
    public short maskBits = -1;
    public short groupIndex = 0;
}
