package com.jalvovo.scene;

import com.jalvovo.TiledTest.Entities;
import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.SceneManager;

import java.util.HashMap;

import org.andengine.extension.tmx.TMXLoader;
import org.andengine.extension.tmx.TMXObject;
import org.andengine.extension.tmx.TMXObjectGroup;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.opengl.texture.TextureOptions;

/**
 * World map read from tmx/Chapter0/Level1.tmx. Its objects are built by Entities, so a "world"
 * object shows the map and a "world1" object opens level select.
 */
public class WorldSelectScene extends BaseScene
{
    @Override
    public void createScene()
    {
        camera.setCenter(400, 240);
        LoadTMX();
    }

    private void LoadTMX()
    {
        TMXTiledMap map;
        try
        {
            map = new TMXLoader(resourceManager.context, engine.getTextureManager(),
                    TextureOptions.BILINEAR_PREMULTIPLYALPHA, vbom).loadFromAsset("tmx/Chapter0/Level1.tmx");
        }
        catch (final TMXLoadException e)
        {
            throw new IllegalStateException(e);
        }
        // As in levelSelectScene: the group's first property is the default type, and an
        // object's own "type" property overrides it.
        for (TMXObjectGroup group : map.getTMXObjectGroups())
        {
            for (TMXObject object : group.getTMXObjects())
            {
                String type = "";
                if (group.getTMXObjectGroupProperties().size() > 0)
                    type = group.getTMXObjectGroupProperties().get(0).getValue();
                HashMap<String, String> properties = new HashMap<String, String>();
                for (int i = 0; i < object.getTMXObjectProperties().size(); i++)
                {
                    properties.put(object.getTMXObjectProperties().get(i).getName(),
                            object.getTMXObjectProperties().get(i).getValue());
                }
                if (properties.containsKey("type"))
                    type = properties.get("type");
                Entities.addLevelEntity(resourceManager.activity, this, null, object.getX(),
                        object.getY(), object.getWidth(), object.getHeight(), type, properties);
            }
        }
    }

    @Override
    public void onBackKeyPressed()
    {
        SceneManager.getInstance().createMenuFromGameScene(engine);
    }

    @Override
    public SceneManager.SceneType getSceneType()
    {
        return SceneManager.SceneType.SCENE_WORLDSELECT;
    }

    @Override
    public void disposeScene()
    {
        // Posted to the update thread, like the other scenes, so children are not detached while
        // the engine iterates them.
        resourceManager.engine.runOnUpdateThread(new Runnable() {
            @Override
            public void run()
            {
                detachChildren();
                clearTouchAreas();
                dispose();
            }
        });
    }
}
