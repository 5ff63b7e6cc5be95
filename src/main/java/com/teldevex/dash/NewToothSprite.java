/*
 * Sprite with a deadkey flag and a toothnumber, starting at false and 0. Both are public fields
 * and can also be set and read through getters and setters. The caller supplies the vertex buffer
 * manager.
 */
package com.teldevex.dash;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class NewToothSprite  extends Sprite {
    public boolean deadkey = false;
    public int toothnumber = 0;
    public NewToothSprite(float pX, float pY, ITextureRegion pITextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pITextureRegion, pVertexBufferObjectManager);
    }
    public int getToothnumber(){return toothnumber;}
    public void setToothnumber(int toothnumber){this.toothnumber = toothnumber;}
    public boolean isDeadkey(){return deadkey;}
    public void setDeadkey(boolean deadkey){this.deadkey = deadkey;}
}
