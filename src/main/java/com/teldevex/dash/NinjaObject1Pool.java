/*
 * Keeps a reusable supply of animated sprites built from one tiled texture region for the scene.
 * onAllocatePoolItem builds a sprite and attaches it to the scene once. Recycling hides it, moves
 * it to y 700 and stops its updates. obtainNinjaSprite undoes those steps and places the sprite.
 * The cut flag and the collision flag are cleared both when a sprite is created and each time it
 * is obtained, so a reused sprite never keeps the state from its last use.
 */
package com.teldevex.dash;

import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.ResourceManager;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public class NinjaObject1Pool extends GenericPool<NinjaSprite> {
    // ===========================================================
    // Fields
    // ===========================================================

    protected final BaseScene mpScene;
    private ITiledTextureRegion mTextureRegion;

    // ===========================================================
    // Constructors
    // ===========================================================

    public NinjaObject1Pool(ITiledTextureRegion pTextureRegion, BaseScene pScene) {
        // A null region is rejected here, before any sprite is built from it.
        if (pTextureRegion == null) {
            throw new IllegalArgumentException("The texture region must not be NULL");
        }

        mTextureRegion = pTextureRegion;
        mpScene = pScene;

    }


    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public synchronized NinjaSprite obtainPoolItem() {
        NinjaSprite bullet = super.obtainPoolItem();
        // The reset runs before the caller gets the sprite, and obtainNinjaSprite then sets
        // visibility, updates and position after it.
        bullet.reset();
        return bullet;
    }

    @Override
    public synchronized void recyclePoolItem(NinjaSprite bullet) {
        bullet.setVisible(false);
        // y 700 lies outside the 0 to 480 camera height, so a parked sprite is placed away from
        // the visible area as well as hidden.
        bullet.setPosition(0, 700);
        bullet.setIgnoreUpdate(true);
        super.recyclePoolItem(bullet);
    }

    // ===========================================================
    // Pooling-Methods
    // ===========================================================

    @Override
    protected NinjaSprite onAllocatePoolItem() {
        // The vertex buffer manager is taken from the engine held by ResourceManager. New sprites
        // start at x 0 and y 480.
        NinjaSprite bullet = new NinjaSprite(0, GameTools.CAMERA_HEIGHT, this.mTextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
        bullet.setCullingEnabled(true);
        bullet.clearIscolliesone();
        bullet.clearCut();
        // Attached once here. Later obtain and recycle calls only toggle visibility and updates.
        mpScene.attachChild(bullet);
        return bullet;
    }

    public NinjaSprite obtainNinjaSprite(final float pX, final float pY) {
        final NinjaSprite bs = obtainPoolItem();
        bs.setIgnoreUpdate(false);
        bs.setVisible(true);
        bs.setPosition(pX, pY);
        bs.clearCut();
        // Both flags are cleared again here because a recycled sprite may still hold them from its
        // last use.
        bs.clearIscolliesone();
        return bs;
    }


}
