/*
 * Animated sprite that holds an animated flag and an integer no, starting at false and 0, which
 * other code sets and reads. Its vertex buffer manager comes from the ResourceManager singleton.
 */
package com.teldevex.dash;

import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class HeroSprite extends AnimatedSprite {
        private boolean isAnimated = false;
        private int no = 0;
        public HeroSprite(float x, float y, ITiledTextureRegion pTiled) {
            super(x, y, pTiled, ResourceManager.getInstance().vbom);
        }
        public boolean isAnimated(){
            return isAnimated;
        }
        public void setAnimated(boolean animated){
            this.isAnimated = animated;
        }
        public int getNo(){return no;}
        public void setNo(int no){this.no = no;}
}
