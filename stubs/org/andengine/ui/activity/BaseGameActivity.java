// Stand-in (stubs/) for the engine's BaseGameActivity: creates the engine and runs the game's life cycle, no GL.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.io.IOException;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface, IRendererListener {
    protected Engine mEngine;
    protected RenderSurfaceView mRenderSurfaceView;
    private boolean mGameCreated;
    private boolean mGameLoaded;

    @Override
    protected void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        final EngineOptions engineOptions = onCreateEngineOptions();
        mEngine = onCreateEngine(engineOptions);
        onSetContentView();
    }

    @Override
    public Engine onCreateEngine(final EngineOptions pEngineOptions) {
        return new Engine(pEngineOptions);
    }

    protected void onSetContentView() {
        mRenderSurfaceView = new RenderSurfaceView(this);
        mRenderSurfaceView.setRenderer(mEngine, this);
        setContentView(mRenderSurfaceView, createSurfaceViewLayoutParams());
    }

    protected FrameLayout.LayoutParams createSurfaceViewLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Builds the game on the first onResume, on the UI thread, unlike the engine, which starts
        // it from the renderer's surface-created callback on the GL thread.
        if (!mGameCreated) {
            mGameCreated = true;
            createGame();
        }
        onResumeGame();
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPauseGame();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mEngine.onDestroy();
        onGameDestroyed();
    }

    @Override
    public void onGameCreated() {
    }

    @Override
    public void onResumeGame() {
        mEngine.start();
    }

    @Override
    public void onPauseGame() {
        mEngine.stop();
    }

    @Override
    public void onGameDestroyed() {
    }

    public boolean isGameLoaded() {
        return mGameLoaded;
    }

    public Engine getEngine() {
        return mEngine;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mEngine.getVertexBufferObjectManager();
    }

    public TextureManager getTextureManager() {
        return mEngine.getTextureManager();
    }

    public FontManager getFontManager() {
        return mEngine.getFontManager();
    }

    public MusicManager getMusicManager() {
        return mEngine.getMusicManager();
    }

    public SoundManager getSoundManager() {
        return mEngine.getSoundManager();
    }

    public void runOnUpdateThread(final Runnable pRunnable) {
        mEngine.runOnUpdateThread(pRunnable);
    }

    private void createGame() {
        try {
            onCreateResources(this::createScene);
        } catch (final IOException e) {
            // Rethrows as unchecked, unlike the engine, which logs a failed step through Debug and
            // goes on.
            throw new RuntimeException("onCreateResources failed", e);
        }
    }

    private void createScene() {
        try {
            onCreateScene(this::populateScene);
        } catch (final IOException e) {
            throw new RuntimeException("onCreateScene failed", e);
        }
    }

    private void populateScene(final Scene pScene) {
        mEngine.setScene(pScene);
        try {
            onPopulateScene(pScene, () -> {
                mGameLoaded = true;
                onGameCreated();
            });
        } catch (final IOException e) {
            throw new RuntimeException("onPopulateScene failed", e);
        }
    }
}
