package com.jalvovo.Customize.DartItem;

import com.jalvovo.manager.BaseScene;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

/**
 * Pool of NormalDarts sharing one texture; each new item is attached to the scene once and stays
 * attached across reuse, like the game's other pools.
 */
public class NormalDartPool extends GenericPool<NormalDart>
{
    private ITextureRegion mTextureRegion;
    protected final BaseScene mpScene;

    public NormalDartPool(ITextureRegion pTextureRegion, BaseScene pScene)
    {
        if (pTextureRegion == null) {
            throw new IllegalArgumentException("The texture region must not be NULL");
        }
        mTextureRegion = pTextureRegion;
        mpScene = pScene;
    }

    @Override
    protected NormalDart onAllocatePoolItem()
    {
        NormalDart dart = new NormalDart(1000, -1000, mTextureRegion);
        mpScene.attachChild(dart);
        return dart;
    }
}
