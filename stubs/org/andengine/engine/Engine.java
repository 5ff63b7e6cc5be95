// Stand-in (stubs/) for the engine's Engine: update loop on the main Looper, touch mapping, no rendering.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
    private static final float DEFAULT_SURFACE_WIDTH = 800;
    private static final float DEFAULT_SURFACE_HEIGHT = 480;

    private final Camera mCamera;
    private final long mTickMillis;
    /**
     * Ticks run on the main thread, not on a separate update thread as in the engine, so updates
     * share one thread with view callbacks.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
    private final List<Runnable> mUpdateThreadRunnables = new ArrayList<>();
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final MusicManager mMusicManager = new MusicManager();
    private final SoundManager mSoundManager = new SoundManager();
    private Scene mScene;
    private boolean mRunning;
    private long mLastTickMillis;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            // Elapsed time comes from uptime in whole milliseconds, coarser than the engine's
            // nanosecond timing.
            final long now = SystemClock.uptimeMillis();
            final long elapsedMillis = now - mLastTickMillis;
            mLastTickMillis = now;
            mHandler.postDelayed(this, mTickMillis);
            onUpdate(elapsedMillis * 1000000L);
        }
    };

    public Engine(final EngineOptions pEngineOptions) {
        // The plain constructor caps this at 60 ticks a second, unlike the engine's Engine, which
        // updates without a fixed limit.
        this(pEngineOptions, 60);
    }

    Engine(final EngineOptions pEngineOptions, final int pUpdatesPerSecond) {
        mCamera = pEngineOptions.getCamera();
        // 1000 / 60 truncates to 16 ms, so up to 62.5 ticks a second can run; rates over 1000
        // clamp to a 1 ms delay, and 0 throws ArithmeticException.
        mTickMillis = Math.max(1, 1000 / pUpdatesPerSecond);
    }

    public Camera getCamera() {
        return mCamera;
    }

    public Scene getScene() {
        return mScene;
    }

    public void setScene(final Scene pScene) {
        mScene = pScene;
    }

    public TextureManager getTextureManager() {
        return mTextureManager;
    }

    public FontManager getFontManager() {
        return mFontManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mVertexBufferObjectManager;
    }

    public MusicManager getMusicManager() {
        return mMusicManager;
    }

    public SoundManager getSoundManager() {
        return mSoundManager;
    }

    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.remove(pUpdateHandler);
    }

    public void clearUpdateHandlers() {
        mUpdateHandlers.clear();
    }

    public void runOnUpdateThread(final Runnable pRunnable) {
        mUpdateThreadRunnables.add(pRunnable);
    }

    public void start() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        mLastTickMillis = SystemClock.uptimeMillis();
        mHandler.postDelayed(mTick, mTickMillis);
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    public void onDestroy() {
        stop();
        mUpdateHandlers.clear();
        mUpdateThreadRunnables.clear();
    }

    /** One tick: queued runnables, engine update handlers, the scene, then the camera (and its HUD). */
    public void onUpdate(final long pNanosecondsElapsed) {
        final float secondsElapsed = pNanosecondsElapsed / 1000000000f;
        final Runnable[] runnables = mUpdateThreadRunnables.toArray(new Runnable[0]);
        mUpdateThreadRunnables.clear();
        for (final Runnable runnable : runnables) {
            runnable.run();
        }
        final IUpdateHandler[] handlers = mUpdateHandlers.toArray(new IUpdateHandler[0]);
        for (final IUpdateHandler handler : handlers) {
            if (mUpdateHandlers.contains(handler)) {
                handler.onUpdate(secondsElapsed);
            }
        }
        if (mScene != null) {
            mScene.onUpdate(secondsElapsed);
        }
        mCamera.onUpdate(secondsElapsed);
    }

    /** Maps view pixels onto the camera (y up); the HUD gets the event first, then the scene. */
    public boolean onTouch(final View pView, final MotionEvent pEvent) {
        final int action = toTouchAction(pEvent.getActionMasked());
        if (action < 0) {
            return false;
        }
        if (pEvent.getActionMasked() == MotionEvent.ACTION_MOVE) {
            boolean handled = false;
            for (int i = 0; i < pEvent.getPointerCount(); i++) {
                handled |= dispatchTouch(pView, pEvent, i, action);
            }
            return handled;
        }
        return dispatchTouch(pView, pEvent, pEvent.getActionIndex(), action);
    }

    private boolean dispatchTouch(final View pView, final MotionEvent pEvent, final int pIndex, final int pAction) {
        final boolean sized = pView.getWidth() > 0 && pView.getHeight() > 0;
        final float viewWidth = sized ? pView.getWidth() : DEFAULT_SURFACE_WIDTH;
        final float viewHeight = sized ? pView.getHeight() : DEFAULT_SURFACE_HEIGHT;
        final float cameraX = pEvent.getX(pIndex) / viewWidth * mCamera.getWidth();
        final float cameraY = (1 - pEvent.getY(pIndex) / viewHeight) * mCamera.getHeight();
        if (mCamera.hasHUD()
                && mCamera.getHUD().onSceneTouchEvent(TouchEvent.obtain(cameraX, cameraY, pAction))) {
            return true;
        }
        if (mScene == null) {
            return false;
        }
        final float sceneX = mCamera.getXMin() + cameraX / mCamera.getWidth() * (mCamera.getXMax() - mCamera.getXMin());
        final float sceneY = mCamera.getYMin() + cameraY / mCamera.getHeight() * (mCamera.getYMax() - mCamera.getYMin());
        return mScene.onSceneTouchEvent(TouchEvent.obtain(sceneX, sceneY, pAction));
    }

    private static int toTouchAction(final int pMotionAction) {
        switch (pMotionAction) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                return TouchEvent.ACTION_DOWN;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                return TouchEvent.ACTION_UP;
            case MotionEvent.ACTION_MOVE:
                return TouchEvent.ACTION_MOVE;
            case MotionEvent.ACTION_CANCEL:
                return TouchEvent.ACTION_CANCEL;
            default:
                return -1;
        }
    }
}
