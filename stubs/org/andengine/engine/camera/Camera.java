// Stand-in (stubs/) for the engine's Camera: visible rectangle, HUD and chase entity, no rendering.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;

/** getWidth()/getHeight() are the camera's own (unzoomed) size; getXMin() etc. give the visible rectangle. */
public class Camera {
    /**
     * This stub keeps only the size and the centre; AndEngine's Camera also keeps a rotation and a
     * near and far z range, which are absent here.
     */
    protected final float mWidth;
    protected final float mHeight;
    protected float mCenterX;
    protected float mCenterY;
    private HUD mHUD;
    private IEntity mChaseEntity;

    public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
        mWidth = pWidth;
        mHeight = pHeight;
        mCenterX = pX + pWidth / 2;
        mCenterY = pY + pHeight / 2;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    public float getXMin() {
        return mCenterX - mWidth / 2;
    }

    public float getXMax() {
        return mCenterX + mWidth / 2;
    }

    public float getYMin() {
        return mCenterY - mHeight / 2;
    }

    public float getYMax() {
        return mCenterY + mHeight / 2;
    }

    public float getCenterX() {
        return mCenterX;
    }

    public float getCenterY() {
        return mCenterY;
    }

    public void setCenter(final float pCenterX, final float pCenterY) {
        mCenterX = pCenterX;
        mCenterY = pCenterY;
    }

    public HUD getHUD() {
        return mHUD;
    }

    public void setHUD(final HUD pHUD) {
        mHUD = pHUD;
    }

    public boolean hasHUD() {
        return mHUD != null;
    }

    public void setChaseEntity(final IEntity pChaseEntity) {
        mChaseEntity = pChaseEntity;
    }

    public void onUpdate(final float pSecondsElapsed) {
        if (mHUD != null) {
            mHUD.onUpdate(pSecondsElapsed);
        }
        if (mChaseEntity != null) {
            final float[] center = mChaseEntity.getSceneCenterCoordinates();
            setCenter(center[0], center[1]);
        }
    }
}
