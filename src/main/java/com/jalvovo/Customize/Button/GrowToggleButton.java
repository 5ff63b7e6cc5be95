package com.jalvovo.Customize.Button;

import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

/**
 * Two-frame toggle: frame 0 while on, frame 1 while off. It grows while pressed; a release runs
 * onClick() and then shows the state that checkState() reports.
 */
public abstract class GrowToggleButton extends AnimatedSprite
{
    public GrowToggleButton(float pX, float pY, ITiledTextureRegion pTiledTextureRegion, boolean pOn)
    {
        super(pX, pY, pTiledTextureRegion, ResourceManager.getInstance().vbom);
        showState(pOn);
    }

    public abstract void onClick();

    public abstract boolean checkState();

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
        if (pSceneTouchEvent.isActionDown())
        {
            setScale(1.2f);
        }
        if (pSceneTouchEvent.isActionUp())
        {
            setScale(1f);
            onClick();
            showState(checkState());
        }
        return true;
    }

    private void showState(boolean pOn)
    {
        setCurrentTileIndex(pOn ? 0 : 1);
    }
}
