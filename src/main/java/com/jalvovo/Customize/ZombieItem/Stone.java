/*
 * An obstacle sprite with its own health bar. A frame sprite sits centred above the stone and
 * holds a fill sprite whose x scale follows the remaining blood. Each call to plusStoneBlood
 * lowers blood by one and shrinks the fill; reaching zero hides the stone and marks it as no
 * longer existing.
 */
package com.jalvovo.Customize.ZombieItem;

import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

public class Stone extends Sprite{
    private int StoneBlood;
    private Sprite frame,process;
    private boolean isExisted = true;

    /*
     * Constructor
     */
    public Stone(float x, float y , ITextureRegion pTextureRegion, ITextureRegion frameTextureRegion,ITextureRegion realprocessRegion) {
        super(x, y, pTextureRegion, ResourceManager.getInstance().vbom);
        frame = new Sprite(getWidth()*0.5f,getHeight() +10, frameTextureRegion, ResourceManager.getInstance().vbom);
        attachChild(frame);
        process = new Sprite(frame.getWidth()*0.5f,frame.getHeight()*0.5f,realprocessRegion, ResourceManager.getInstance().vbom);
        process.setScaleX(1.0f);
        frame.attachChild(process);
        // Scaling from the left edge keeps the bar anchored on the left as it shrinks.
        process.setScaleCenter(0.0f, 0.5f);
    }

    public Sprite getProcess() {
        return process;
    }

    public boolean isExisted() {
        return isExisted;
    }

    public void setExisted(boolean existed) {
        isExisted = existed;
    }

    public int getStoneBlood() {
        return StoneBlood;
    }

    public void setStoneBlood(int stoneBlood) {
        StoneBlood = stoneBlood;
    }
    /**
     * Despite the name, this takes one point away. The fill scale is blood × 0.1, so a full bar
     * matches 10: from 10, one hit leaves 9 and a scale of 0.9. Only an exact zero hides the
     * stone.
     */
    public void plusStoneBlood(){
        StoneBlood--;
        float scale=(float)(StoneBlood*0.1);
        process.setScaleX(scale);
        if(StoneBlood==0)
        {
            this.setVisible(false);
            isExisted = false;
        }
    }
}
