/*
 * Sprite that carries a door number and a hidden rectangle, attached as a child, that serves as
 * the door's collision area. The rectangle is created from the sprite's own width and height, and
 * the constructor then styles it and attaches it.
 */
package com.teldevex.dash;

import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

public class doorSprite extends Sprite {
    private int DoorNumber = 0;
    /**
     * Field initializers run after the superclass constructor, so width and height here come from
     * the texture region. The rectangle sits at 63% of the width and half the height, is 30 pixels
     * wide and is as tall as the sprite.
     */
    private Rectangle DoorCollies = new Rectangle(getWidth()*0.63f, getHeight()*0.5f, 30, getHeight(), ResourceManager.getInstance().vbom);
    public doorSprite(float x, float y, ITextureRegion pTextureRegion){
        super(x, y, pTextureRegion, ResourceManager.getInstance().vbom);
        DoorCollies.setAlpha(0.6f);
        // Hidden, so the 0.6 alpha only shows if other code makes the rectangle visible.
        DoorCollies.setVisible(false);
        this.attachChild(DoorCollies);
    }

    public int getDoorNumber(){return DoorNumber;}
    public void setDoorNumber(int doorNumber){ DoorNumber = doorNumber;}

    public Rectangle getDoorCollies(){return DoorCollies;}
    /**
     * Only swaps the reference. The new rectangle isn't attached by this method, and the one
     * attached in the constructor stays a child.
     */
    public void setDoorCollies(Rectangle DoorCollies){this.DoorCollies = DoorCollies;}

}
