/*
 * Keeps a reusable supply of animated sprites built from one tiled texture region, so sprites are
 * taken from and returned to the pool instead of being built each time. onAllocatePoolItem builds
 * a sprite and attaches it to the scene once. Recycling hides it, moves it to y 700 and stops its
 * updates. obtainNinjaSprite undoes those steps, places the sprite and clears its cut flag. Each
 * sprite stays attached to the scene for its whole life, so recycling only hides it and never
 * detaches it.
 */
package com.teldevex.dash;

import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.ResourceManager;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public class BombObject1Pool extends GenericPool<NinjaSprite>{
    // ===========================================================
    // Fields
    // ===========================================================

    protected final BaseScene mpScene;
    private ITiledTextureRegion mTextureRegion;

    // ===========================================================
    // Constructors
    // ===========================================================

    public BombObject1Pool(ITiledTextureRegion pTextureRegion, BaseScene pScene) {
        // A null region is rejected here, before any sprite is built from it in
        // onAllocatePoolItem.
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
        // The reset runs before the sprite is handed out, so obtainNinjaSprite's later calls to
        // set visibility, updates and position come after it.
        bullet.reset();
        return bullet;
    }

    @Override
    public synchronized void recyclePoolItem(NinjaSprite bullet) {
        bullet.setVisible(false);
        // Parked at y 700, outside the 0 to 480 range of CAMERA_HEIGHT, so a hidden sprite is also
        // placed away from the camera area.
        bullet.setPosition(0, 700);
        bullet.setIgnoreUpdate(true);
        super.recyclePoolItem(bullet);
    }

    // ===========================================================
    // Pooling-Methods
    // ===========================================================

    @Override
    protected NinjaSprite onAllocatePoolItem() {
        // A new sprite starts at x 0 and y CAMERA_HEIGHT (480). Culling lets the engine skip
        // drawing it while it lies outside the camera.
        NinjaSprite bullet = new  NinjaSprite(0, GameTools.CAMERA_HEIGHT, this.mTextureRegion,ResourceManager.getInstance().vbom);
        bullet.setCullingEnabled(true);
        mpScene.attachChild(bullet);
        return bullet;
    }

    public NinjaSprite obtainNinjaSprite(final float pX, final float pY) {
        final NinjaSprite bs = obtainPoolItem();
        // Re-enables what recyclePoolItem turned off, then places the sprite. Clearing the cut
        // flag keeps an earlier cut from carrying over into its next use.
        bs.setIgnoreUpdate(false);
        bs.setVisible(true);
        bs.setPosition(pX, pY);
        bs.clearCut();
        return bs;
    }


}
