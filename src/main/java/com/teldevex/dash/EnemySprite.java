/*
 * Sprite that carries an integer layer value, 0 by default. It takes its vertex buffer manager
 * from the ResourceManager singleton, so that manager must be ready before an instance is built.
 */
package com.teldevex.dash;

import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

public class EnemySprite extends Sprite{
    private int EnemyLayer = 0;

    public EnemySprite(float x, float y, ITextureRegion pTextureRegion) {
        super(x, y, pTextureRegion, ResourceManager.getInstance().vbom);
    }

    public int getEnemyLayer(){return EnemyLayer;}

    public void setEnemyLayer(int enemyLayer){ EnemyLayer = enemyLayer;}
}
