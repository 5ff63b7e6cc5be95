package com.jalvovo.scene;

import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.SceneManager;

import org.andengine.entity.sprite.Sprite;

/**
 * Shows the splash image in the middle of the 800x480 view until the menu is ready.
 */
public class SplashScene extends BaseScene
{
    private Sprite splash;

    @Override
    public void createScene()
    {
        splash = new Sprite(400, 240, resourceManager.splash_region, vbom);
        attachChild(splash);
    }

    @Override
    public void onBackKeyPressed()
    {
    }

    @Override
    public SceneManager.SceneType getSceneType()
    {
        return SceneManager.SceneType.SCENE_SPLASH;
    }

    @Override
    public void disposeScene()
    {
        splash.detachSelf();
        splash.dispose();
        this.detachSelf();
        this.dispose();
    }
}
