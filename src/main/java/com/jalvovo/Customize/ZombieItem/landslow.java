/*
 * An animated enemy whose status picks which half of a twelve-frame strip loops. Status 0 plays
 * frames 0 to 5 and status 1 plays frames 6 to 11, each frame lasting 100 ms, for a 600 ms cycle.
 */
package com.jalvovo.Customize.ZombieItem;

import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class landslow extends AnimatedSprite
{
    private int zombieStatus;

    public landslow(float x, float y, ITiledTextureRegion pTiledTextureRegion)
    {
        super(x, y, pTiledTextureRegion.deepCopy(), ResourceManager.getInstance().vbom);
        this.zombieStatus = 0;
        this.animate(new long[] { 100, 100, 100, 100, 100, 100 },0,5,true);

    }

    public int getZombieStatus() {
        return zombieStatus;
    }

    public void setZombieStatus(int zombieStatus) {
        this.zombieStatus = zombieStatus;
        // Any value other than 0 or 1 is stored without changing the running animation.
        switch (zombieStatus) {
            case 0:
                this.animate(new long[] { 100, 100, 100, 100, 100, 100 },0,5,true);
                break;
            case 1:
                this.animate(new long[] { 100, 100, 100, 100, 100, 100 },6,11,true);
            default:
                break;
        }
    }
}
