/*
 * Animated sprite with a deadkey flag and a toothnumber, starting at false and 0. Both are public
 * fields and can also be set through getters and setters. The caller supplies the tiled region and
 * the vertex buffer manager.
 */
package com.teldevex.dash;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ToothSprite  extends AnimatedSprite {
    public boolean deadkey = false;
    public int toothnumber = 0;
    public ToothSprite(float pX, float pY, ITiledTextureRegion pITiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pITiledTextureRegion, pVertexBufferObjectManager);
    }
    public int getToothnumber(){return toothnumber;}
    public void setToothnumber(int toothnumber){this.toothnumber = toothnumber;}
    public boolean isDeadkey(){return deadkey;}
    public void setDeadkey(boolean deadkey){this.deadkey = deadkey;}
}
