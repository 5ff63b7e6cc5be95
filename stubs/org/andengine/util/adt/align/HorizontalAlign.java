// Stand-in (stubs/) for the engine's HorizontalAlign enum.
package org.andengine.util.adt.align;

public enum HorizontalAlign {
    LEFT, CENTER, RIGHT
}
