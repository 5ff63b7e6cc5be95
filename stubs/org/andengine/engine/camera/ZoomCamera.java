// Stand-in (stubs/) for the engine's ZoomCamera: a Camera whose visible rectangle shrinks with the zoom factor.
package org.andengine.engine.camera;

public class ZoomCamera extends Camera {
    private float mZoomFactor = 1;

    public ZoomCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
        super(pX, pY, pWidth, pHeight);
    }

    public void setZoomFactor(final float pZoomFactor) {
        mZoomFactor = pZoomFactor;
    }

    @Override
    public float getXMin() {
        return mCenterX - mWidth / 2 / mZoomFactor;
    }

    @Override
    public float getXMax() {
        return mCenterX + mWidth / 2 / mZoomFactor;
    }

    @Override
    public float getYMin() {
        return mCenterY - mHeight / 2 / mZoomFactor;
    }

    @Override
    public float getYMax() {
        return mCenterY + mHeight / 2 / mZoomFactor;
    }
}
