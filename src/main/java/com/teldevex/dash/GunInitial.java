/*
 * Creates a new GunFactory on each InitGun call, keeps it in a field and returns that same factory
 * for gun types 0, 1 and 2. Any other type returns null.
 */
package com.teldevex.dash;

import com.jalvovo.Customize.GunItem.GunFactory;
import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.Entity;

public class GunInitial {
    private ResourceManager resourceManager = ResourceManager.getInstance();
    private GunFactory gunFactory;
    public Entity CurrentGunType;

    public GunFactory InitGun(int GunType,BaseScene gameScene,float x,float y){
        // The field is replaced on every call, even when the type is out of range and null is
        // returned.
        this.gunFactory = new GunFactory();
        GunFactory gunFactory;
        switch (GunType){
            case 0 :
                gunFactory = this.gunFactory;
                break;
            case 1:
                gunFactory = this.gunFactory;
                break;
            case 2:
                gunFactory = this.gunFactory;
                break;
            default:
                // Callers get null here for a type such as 3 or -1 and must handle it.
                gunFactory = null;
                break;
        }
        return gunFactory;
    }
}
