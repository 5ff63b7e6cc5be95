/*
 * Keeps a reusable supply of plain sprites, all drawn from one texture region. Each sprite is
 * attached to the scene once, when the pool first builds it. Recycling hides it, moves it to (-50,
 * -50) and stops its updates. obtainNinjaSprite undoes those steps and places it. A plain Sprite
 * has no extra flags, so nothing else is cleared when one is handed out.
 */
package com.teldevex.dash;

import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public class ShellPool  extends GenericPool<Sprite> {
    // ===========================================================
    // Fields
    // ===========================================================

    protected final BaseScene mpScene;
    private ITextureRegion mTextureRegion;

    // ===========================================================
    // Constructors
    // ===========================================================

    public ShellPool(ITextureRegion pTextureRegion, BaseScene pScene) {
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
    public synchronized Sprite obtainPoolItem() {
        Sprite bullet = super.obtainPoolItem();
        // reset runs first. Visibility, updates and position are set afterwards by
        // obtainNinjaSprite.
        bullet.reset();
        return bullet;
    }

    @Override
    public synchronized void recyclePoolItem(Sprite bullet) {
        bullet.setVisible(false);
        // Moved to (-50, -50), just below and left of the origin, as well as hidden.
        bullet.setPosition(-50, -50);
        bullet.setIgnoreUpdate(true);
        super.recyclePoolItem(bullet);
    }

    // ===========================================================
    // Pooling-Methods
    // ===========================================================

    @Override
    protected Sprite onAllocatePoolItem() {
        // Starts at (0, 0). Culling lets the engine skip drawing a sprite that lies outside the
        // camera.
        Sprite bullet = new Sprite(0, 0, this.mTextureRegion, ResourceManager.getInstance().engine.getVertexBufferObjectManager());
        bullet.setCullingEnabled(true);
        mpScene.attachChild(bullet);
        return bullet;
    }

    /**
     * Only updates, visibility and position are restored, since a plain Sprite has no cut or
     * collision flag to clear.
     */
    public Sprite obtainNinjaSprite(final float pX, final float pY) {
        final Sprite bs = obtainPoolItem();
        bs.setIgnoreUpdate(false);
        bs.setVisible(true);
        bs.setPosition(pX, pY);
        return bs;
    }


}
