/*
 * Pools landslow sprites so enemies are reused rather than rebuilt. A new item is attached once to
 * the scene at z-index 999 and parked off-screen. obtainLandSlow resets an item and makes it
 * visible and updating at the given point. Recycling hides it, freezes its updates, strips its
 * modifiers and moves it back off-screen, while it stays attached to the scene.
 */
package com.jalvovo.Customize.ZombieItem;

import com.jalvovo.manager.BaseScene;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public class LandSlowPool extends GenericPool<landslow> {
    private ITiledTextureRegion mTextureRegion;
    protected final BaseScene mpScene;

    public LandSlowPool(ITiledTextureRegion pTextureRegion,BaseScene pScene) {
        // A null region is rejected up front, since every allocated sprite is built from it.
        if (pTextureRegion == null) {
            throw new IllegalArgumentException("The texture region must not be NULL");
        }
        this.mTextureRegion = pTextureRegion;
        this.mpScene = pScene;
    }

    @Override
    public synchronized landslow obtainPoolItem() {
        landslow bullet = super.obtainPoolItem();
        bullet.reset();
        return bullet;
    }

    @Override
    public synchronized void recyclePoolItem(landslow bullet) {
        bullet.setVisible(false);
        bullet.setPosition(-1000, -1000);
        bullet.setIgnoreUpdate(true);
        // A move still running would otherwise restart at the next obtain's reset.
        bullet.clearEntityModifiers();
        super.recyclePoolItem(bullet);
    }

    @Override
    protected landslow onAllocatePoolItem() {
        landslow bullet = new landslow(1000, -10000, mTextureRegion);
        bullet.setCullingEnabled(true);
        bullet.setZIndex(999);
        // Attaching happens only here, once per allocation, so later obtains never attach again.
        // sortChildren applies the z-index at once.
        mpScene.attachChild(bullet);
        mpScene.sortChildren();
        return bullet;
    }

    public landslow obtainLandSlow(float pX, float pY) {
        landslow bs =obtainPoolItem();
        bs.setIgnoreUpdate(false);
        bs.setVisible(true);
        bs.setPosition(pX, pY);
        return bs;
    }
}
