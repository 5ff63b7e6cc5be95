/*
 * Animated sprite that carries game state beside its animation: an integer type, a cut flag, a
 * collision flag and a holeclean count. The pools in this package clear the cut and collision
 * flags when they hand a sprite out, while type and holeclean are left for other code to manage.
 */
package com.teldevex.dash;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class NinjaSprite extends AnimatedSprite {
    private int type;
    // ===========================================================
    // Fields
    // ===========================================================

    private boolean iscuted = false;
    /**
     * Goes up by one on each addHoleclean call and returns to 0 only through cleanHoleClean. Pool
     * reuse doesn't reset it.
     */
    private int holeclean = 0;
    /**
     * Public, so it can be changed directly as well as through its setter and clearIscolliesone.
     */
    public boolean iscolliesone = false;

    public NinjaSprite(float pX, float pY, ITiledTextureRegion pTextureRegion, VertexBufferObjectManager vbom) {
        super(pX, pY, pTextureRegion, vbom);
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================
    public int getHoleclean() { return holeclean; }

    public void addHoleclean() {holeclean ++;}

    public void cleanHoleClean() {holeclean = 0;}

    public void setType(int t) {
        this.type = t;
    }

    /**
     * Once set, the flag stays true until clearCut is called, which the pools do when they hand
     * the sprite out.
     */
    public void markCut() {
        iscuted = true;
    }

    public void clearCut() {
        iscuted = false;
    }

    public int getType() {
        return this.type;
    }

    public boolean getCut() {
        return this.iscuted;
    }

    public boolean isIscolliesone() {
        return iscolliesone;
    }

    public void clearIscolliesone() {
        iscolliesone = false;
    }

    public void setIscolliesone(boolean iscolliesone) {
        this.iscolliesone = iscolliesone;
    }


}
