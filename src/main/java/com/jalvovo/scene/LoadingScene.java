package com.jalvovo.scene;

import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.SceneManager;

import org.andengine.entity.text.Text;

/**
 * Shown while SceneManager builds the next scene; the back key does nothing here.
 */
public class LoadingScene extends BaseScene
{
    @Override
    public void createScene()
    {
        attachChild(new Text(400, 240, resourceManager.font, "Loading...", vbom));
    }

    @Override
    public void onBackKeyPressed()
    {
    }

    @Override
    public SceneManager.SceneType getSceneType()
    {
        return SceneManager.SceneType.SCENE_LOADING;
    }

    @Override
    public void disposeScene()
    {
    }
}
