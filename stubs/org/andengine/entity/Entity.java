// Stand-in (stubs/) for the engine's Entity: plain Java scene-graph node, no drawing.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {
    private static final Comparator<IEntity> Z_INDEX_COMPARATOR = Comparator.comparingInt(IEntity::getZIndex);

    protected float mX;
    protected float mY;
    protected float mWidth;
    protected float mHeight;
    private float mRotation;
    private float mRotationCenterX = 0.5f;
    private float mRotationCenterY = 0.5f;
    private float mScaleX = 1;
    private float mScaleY = 1;
    private float mScaleCenterX = 0.5f;
    private float mScaleCenterY = 0.5f;
    private float mAlpha = 1;
    private boolean mVisible = true;
    private boolean mIgnoreUpdate;
    private int mZIndex;
    private IEntity mParent;
    private Object mUserData;
    private final ArrayList<IEntity> mChildren = new ArrayList<>();
    private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();
    private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();

    public Entity() {
        this(0, 0, 0, 0);
    }

    public Entity(final float pX, final float pY) {
        this(pX, pY, 0, 0);
    }

    public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
        mX = pX;
        mY = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    // ---- position / size ----

    @Override
    public float getX() {
        return mX;
    }

    @Override
    public float getY() {
        return mY;
    }

    @Override
    public void setX(final float pX) {
        mX = pX;
    }

    @Override
    public void setY(final float pY) {
        mY = pY;
    }

    @Override
    public void setPosition(final float pX, final float pY) {
        mX = pX;
        mY = pY;
    }

    @Override
    public float getWidth() {
        return mWidth;
    }

    @Override
    public float getHeight() {
        return mHeight;
    }

    @Override
    public void setSize(final float pWidth, final float pHeight) {
        mWidth = pWidth;
        mHeight = pHeight;
    }

    // ---- rotation / scale ----

    @Override
    public float getRotation() {
        return mRotation;
    }

    @Override
    public void setRotation(final float pRotation) {
        mRotation = pRotation;
    }

    @Override
    public void setRotationCenter(final float pRotationCenterX, final float pRotationCenterY) {
        mRotationCenterX = pRotationCenterX;
        mRotationCenterY = pRotationCenterY;
    }

    @Override
    public float getScaleX() {
        return mScaleX;
    }

    @Override
    public float getScaleY() {
        return mScaleY;
    }

    @Override
    public void setScale(final float pScale) {
        mScaleX = pScale;
        mScaleY = pScale;
    }

    @Override
    public void setScale(final float pScaleX, final float pScaleY) {
        mScaleX = pScaleX;
        mScaleY = pScaleY;
    }

    @Override
    public void setScaleX(final float pScaleX) {
        mScaleX = pScaleX;
    }

    @Override
    public void setScaleCenter(final float pScaleCenterX, final float pScaleCenterY) {
        mScaleCenterX = pScaleCenterX;
        mScaleCenterY = pScaleCenterY;
    }

    // ---- colour / visibility ----

    @Override
    public float getAlpha() {
        return mAlpha;
    }

    @Override
    public void setAlpha(final float pAlpha) {
        mAlpha = pAlpha;
    }

    /**
     * Colour is ignored here, unlike the engine's Entity, which stores red, green and blue.
     */
    @Override
    public void setColor(final float pRed, final float pGreen, final float pBlue) {
    }

    /**
     * Only the alpha is kept; the colour channels are dropped.
     */
    @Override
    public void setColor(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
        mAlpha = pAlpha;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public void setVisible(final boolean pVisible) {
        mVisible = pVisible;
    }

    /**
     * The flag is dropped; nothing is drawn, so there is nothing to cull.
     */
    @Override
    public void setCullingEnabled(final boolean pCullingEnabled) {
    }

    // ---- tree ----

    @Override
    public int getZIndex() {
        return mZIndex;
    }

    @Override
    public void setZIndex(final int pZIndex) {
        mZIndex = pZIndex;
    }

    /** Stable sort of the children by z-index; z-index changes only take effect here. */
    @Override
    public void sortChildren() {
        mChildren.sort(Z_INDEX_COMPARATOR);
    }

    @Override
    public IEntity getParent() {
        return mParent;
    }

    @Override
    public void setParent(final IEntity pParent) {
        mParent = pParent;
    }

    @Override
    public boolean hasParent() {
        return mParent != null;
    }

    @Override
    public void attachChild(final IEntity pEntity) {
        if (pEntity.hasParent()) {
            throw new IllegalStateException("pEntity '" + pEntity.getClass().getSimpleName()
                    + "' already has a parent: '" + pEntity.getParent().getClass().getSimpleName() + "'");
        }
        mChildren.add(pEntity);
        pEntity.setParent(this);
        pEntity.onAttached();
    }

    @Override
    public boolean detachChild(final IEntity pEntity) {
        final int index = indexOfIdentity(mChildren, pEntity);
        if (index < 0) {
            return false;
        }
        mChildren.remove(index);
        pEntity.setParent(null);
        pEntity.onDetached();
        return true;
    }

    @Override
    public boolean detachSelf() {
        final IEntity parent = mParent;
        return parent != null && parent.detachChild(this);
    }

    @Override
    public void detachChildren() {
        final ArrayList<IEntity> children = new ArrayList<>(mChildren);
        mChildren.clear();
        for (final IEntity child : children) {
            child.setParent(null);
            child.onDetached();
        }
    }

    @Override
    public int getChildCount() {
        return mChildren.size();
    }

    @Override
    public IEntity getChildByIndex(final int pIndex) {
        return mChildren.get(pIndex);
    }

    // ---- modifiers / update handlers ----

    @Override
    public void registerEntityModifier(final IEntityModifier pEntityModifier) {
        mEntityModifiers.add(pEntityModifier);
    }

    @Override
    public boolean unregisterEntityModifier(final IEntityModifier pEntityModifier) {
        final int index = indexOfIdentity(mEntityModifiers, pEntityModifier);
        if (index < 0) {
            return false;
        }
        mEntityModifiers.remove(index);
        return true;
    }

    @Override
    public void clearEntityModifiers() {
        mEntityModifiers.clear();
    }

    @Override
    public int getEntityModifierCount() {
        return mEntityModifiers.size();
    }

    @Override
    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    @Override
    public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
        final int index = indexOfIdentity(mUpdateHandlers, pUpdateHandler);
        if (index < 0) {
            return false;
        }
        mUpdateHandlers.remove(index);
        return true;
    }

    @Override
    public void clearUpdateHandlers() {
        mUpdateHandlers.clear();
    }

    @Override
    public boolean isIgnoreUpdate() {
        return mIgnoreUpdate;
    }

    @Override
    public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
        mIgnoreUpdate = pIgnoreUpdate;
    }

    // ---- lifecycle ----

    @Override
    public void onAttached() {
    }

    @Override
    public void onDetached() {
    }

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        if (!mIgnoreUpdate) {
            onManagedUpdate(pSecondsElapsed);
        }
    }

    /**
     * Modifiers, then update handlers (both over a snapshot, skipping ones removed meanwhile),
     * then the children by index (the list may change while they update).
     */
    protected void onManagedUpdate(final float pSecondsElapsed) {
        if (!mEntityModifiers.isEmpty()) {
            for (final IEntityModifier modifier : mEntityModifiers.toArray(new IEntityModifier[0])) {
                if (indexOfIdentity(mEntityModifiers, modifier) < 0) {
                    continue;
                }
                modifier.onUpdate(pSecondsElapsed, this);
                if (modifier.isFinished() && modifier.isAutoUnregisterWhenFinished()) {
                    unregisterEntityModifier(modifier);
                }
            }
        }
        if (!mUpdateHandlers.isEmpty()) {
            for (final IUpdateHandler handler : mUpdateHandlers.toArray(new IUpdateHandler[0])) {
                if (indexOfIdentity(mUpdateHandlers, handler) >= 0) {
                    handler.onUpdate(pSecondsElapsed);
                }
            }
        }
        for (int i = 0; i < mChildren.size(); i++) {
            mChildren.get(i).onUpdate(pSecondsElapsed);
        }
    }

    @Override
    public void reset() {
        // Children are not reset here, unlike the engine's Entity, which resets each child as
        // well; colour has no state beyond alpha.
        mVisible = true;
        mIgnoreUpdate = false;
        mRotation = 0;
        mScaleX = 1;
        mScaleY = 1;
        mAlpha = 1;
        for (final IEntityModifier modifier : mEntityModifiers.toArray(new IEntityModifier[0])) {
            modifier.reset();
        }
    }

    @Override
    public void dispose() {
    }

    @Override
    public Object getUserData() {
        return mUserData;
    }

    @Override
    public void setUserData(final Object pUserData) {
        mUserData = pUserData;
    }

    // ---- coordinates ----
    // Local space: origin at this entity's bottom-left corner, y up. In the parent, (mX, mY) is
    // the centre; scale about the scale centre, then rotate (degrees, clockwise) about the
    // rotation centre. The chain goes through every ancestor, the root included.

    @Override
    public float[] getSceneCenterCoordinates() {
        return convertLocalCoordinatesToSceneCoordinates(mWidth * 0.5f, mHeight * 0.5f);
    }

    @Override
    public float[] convertLocalCoordinatesToSceneCoordinates(final float pX, final float pY) {
        // Each call returns a new array, so callers may keep it; the engine's Entity instead
        // reuses one shared array that the next conversion overwrites.
        final float[] point = {pX, pY};
        localToParent(point);
        return mParent == null ? point : mParent.convertLocalCoordinatesToSceneCoordinates(point[0], point[1]);
    }

    @Override
    public float[] convertSceneCoordinatesToLocalCoordinates(final float pX, final float pY) {
        // The same holds here: the result is a fresh array, not the engine's shared, reused one.
        final float[] point = mParent == null ? new float[] {pX, pY}
                : mParent.convertSceneCoordinatesToLocalCoordinates(pX, pY);
        parentToLocal(point);
        return point;
    }

    private void localToParent(final float[] pPoint) {
        final float scaleCenterX = mScaleCenterX * mWidth;
        final float scaleCenterY = mScaleCenterY * mHeight;
        float x = scaleCenterX + (pPoint[0] - scaleCenterX) * mScaleX;
        float y = scaleCenterY + (pPoint[1] - scaleCenterY) * mScaleY;
        if (mRotation != 0) {
            final float rotationCenterX = mRotationCenterX * mWidth;
            final float rotationCenterY = mRotationCenterY * mHeight;
            final double radians = Math.toRadians(mRotation);
            final float cos = (float) Math.cos(radians);
            final float sin = (float) Math.sin(radians);
            final float dx = x - rotationCenterX;
            final float dy = y - rotationCenterY;
            x = rotationCenterX + dx * cos + dy * sin;
            y = rotationCenterY - dx * sin + dy * cos;
        }
        pPoint[0] = x + mX - mWidth * 0.5f;
        pPoint[1] = y + mY - mHeight * 0.5f;
    }

    private void parentToLocal(final float[] pPoint) {
        float x = pPoint[0] - mX + mWidth * 0.5f;
        float y = pPoint[1] - mY + mHeight * 0.5f;
        if (mRotation != 0) {
            final float rotationCenterX = mRotationCenterX * mWidth;
            final float rotationCenterY = mRotationCenterY * mHeight;
            final double radians = Math.toRadians(mRotation);
            final float cos = (float) Math.cos(radians);
            final float sin = (float) Math.sin(radians);
            final float dx = x - rotationCenterX;
            final float dy = y - rotationCenterY;
            x = rotationCenterX + dx * cos - dy * sin;
            y = rotationCenterY + dx * sin + dy * cos;
        }
        final float scaleCenterX = mScaleCenterX * mWidth;
        final float scaleCenterY = mScaleCenterY * mHeight;
        pPoint[0] = scaleCenterX + (x - scaleCenterX) / mScaleX;
        pPoint[1] = scaleCenterY + (y - scaleCenterY) / mScaleY;
    }

    private static int indexOfIdentity(final ArrayList<?> pList, final Object pItem) {
        for (int i = 0; i < pList.size(); i++) {
            if (pList.get(i) == pItem) {
                return i;
            }
        }
        return -1;
    }
}
