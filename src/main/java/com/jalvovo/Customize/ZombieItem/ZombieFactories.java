/*
 * Creates and recycles landslow enemies through one LandSlowPool bound to the scene. Each new
 * enemy gets a straight move from a start point to an end point over a set time.
 */
package com.jalvovo.Customize.ZombieItem;

import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.modifier.MoveModifier;

public class ZombieFactories
{
    private LandSlowPool landSlowPool;
    public ZombieFactories(BaseScene pScene)
    {
        landSlowPool = new LandSlowPool(ResourceManager.getInstance().LandSlowTextureRegion, pScene);
    }

    public landslow createLandSlow(float FromX,float FromY,float ToX,float ToY,float TotalTime)
    {
        landslow zombie = landSlowPool.obtainLandSlow(FromX,FromY);
        // Recycling clears this modifier, so a recycled enemy stops moving.
        zombie.registerEntityModifier(new MoveModifier(TotalTime,FromX,FromY,ToX,ToY));
        return zombie;
    }

    public void recycleLandSlow(landslow enemy)
    {
        landSlowPool.recyclePoolItem(enemy);
    }
}
