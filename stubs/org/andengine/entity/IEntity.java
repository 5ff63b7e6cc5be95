// Stand-in (stubs/) for the engine's IEntity: the scene-graph node interface, no drawing.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

/**
 * Declares only part of the engine's IEntity. The real interface also has drawing methods such as
 * onDraw and tag accessors such as getTag and setTag, and callers cannot use them here.
 */
public interface IEntity {
    float getX();

    float getY();

    void setX(float pX);

    void setY(float pY);

    void setPosition(float pX, float pY);

    float getWidth();

    float getHeight();

    void setSize(float pWidth, float pHeight);

    float getRotation();

    void setRotation(float pRotation);

    void setRotationCenter(float pRotationCenterX, float pRotationCenterY);

    float getScaleX();

    float getScaleY();

    void setScale(float pScale);

    void setScale(float pScaleX, float pScaleY);

    void setScaleX(float pScaleX);

    void setScaleCenter(float pScaleCenterX, float pScaleCenterY);

    float getAlpha();

    void setAlpha(float pAlpha);

    void setColor(float pRed, float pGreen, float pBlue);

    void setColor(float pRed, float pGreen, float pBlue, float pAlpha);

    boolean isVisible();

    void setVisible(boolean pVisible);

    int getZIndex();

    void setZIndex(int pZIndex);

    void sortChildren();

    IEntity getParent();

    /** Set by attachChild/detachChild of the new/old parent. */
    void setParent(IEntity pParent);

    boolean hasParent();

    void attachChild(IEntity pEntity);

    boolean detachChild(IEntity pEntity);

    boolean detachSelf();

    void detachChildren();

    int getChildCount();

    IEntity getChildByIndex(int pIndex);

    void registerEntityModifier(IEntityModifier pEntityModifier);

    boolean unregisterEntityModifier(IEntityModifier pEntityModifier);

    void clearEntityModifiers();

    int getEntityModifierCount();

    void registerUpdateHandler(IUpdateHandler pUpdateHandler);

    boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler);

    void clearUpdateHandlers();

    boolean isIgnoreUpdate();

    void setIgnoreUpdate(boolean pIgnoreUpdate);

    void setCullingEnabled(boolean pCullingEnabled);

    void onAttached();

    void onDetached();

    void onUpdate(float pSecondsElapsed);

    void reset();

    void dispose();

    float[] getSceneCenterCoordinates();

    float[] convertLocalCoordinatesToSceneCoordinates(float pX, float pY);

    float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY);

    Object getUserData();

    void setUserData(Object pUserData);
}
