package com.jalvovo.manager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Base of every scene. The shared objects are copied from ResourceManager, so prepareManager must
 * have run first; createScene() is called from this constructor, before the subclass's own field
 * initializers run.
 */
public abstract class BaseScene extends Scene
{
    protected Engine engine;
    protected ResourceManager resourceManager;
    protected VertexBufferObjectManager vbom;
    protected ZoomCamera camera;

    public BaseScene()
    {
        this.resourceManager = ResourceManager.getInstance();
        this.engine = resourceManager.engine;
        this.vbom = resourceManager.vbom;
        this.camera = resourceManager.camera;
        createScene();
    }

    public abstract void createScene();

    public abstract void onBackKeyPressed();

    public abstract SceneManager.SceneType getSceneType();

    public abstract void disposeScene();
}
