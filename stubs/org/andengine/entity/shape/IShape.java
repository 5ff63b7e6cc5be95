// Stand-in (stubs/) for the engine's IShape: collision and point tests, no drawing.
package org.andengine.entity.shape;

import org.andengine.entity.IEntity;

public interface IShape extends IEntity {
    boolean collidesWith(IShape pOtherShape);

    boolean contains(float pX, float pY);
}
