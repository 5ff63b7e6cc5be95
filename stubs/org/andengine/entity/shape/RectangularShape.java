// Stand-in (stubs/) for the engine's RectangularShape: a sized entity that can be a touch area.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;

public abstract class RectangularShape extends Entity implements IShape, ITouchArea {

    public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
        super(pX, pY, pWidth, pHeight);
    }

    /** Overlap of the scene-space axis-aligned bounds of both shapes (all parents applied). */
    @Override
    public boolean collidesWith(final IShape pOtherShape) {
        final float[] a = sceneBounds(this);
        final float[] b = sceneBounds(pOtherShape);
        return a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3];
    }

    /** True when the scene point lies in this shape's rectangle (0..width x 0..height locally). */
    @Override
    public boolean contains(final float pX, final float pY) {
        final float[] local = convertSceneCoordinatesToLocalCoordinates(pX, pY);
        return local[0] >= 0 && local[0] <= mWidth && local[1] >= 0 && local[1] <= mHeight;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
            final float pTouchAreaLocalY) {
        return false;
    }

    /** {minX, minY, maxX, maxY} of the four transformed corners. */
    private static float[] sceneBounds(final IEntity pEntity) {
        final float w = pEntity.getWidth();
        final float h = pEntity.getHeight();
        final float[][] corners = {
                pEntity.convertLocalCoordinatesToSceneCoordinates(0, 0),
                pEntity.convertLocalCoordinatesToSceneCoordinates(w, 0),
                pEntity.convertLocalCoordinatesToSceneCoordinates(0, h),
                pEntity.convertLocalCoordinatesToSceneCoordinates(w, h)};
        final float[] bounds = {Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY};
        for (final float[] corner : corners) {
            bounds[0] = Math.min(bounds[0], corner[0]);
            bounds[1] = Math.min(bounds[1], corner[1]);
            bounds[2] = Math.max(bounds[2], corner[0]);
            bounds[3] = Math.max(bounds[3], corner[1]);
        }
        return bounds;
    }
}
