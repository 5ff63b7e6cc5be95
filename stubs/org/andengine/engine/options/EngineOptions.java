// Stand-in (stubs/) for the engine's EngineOptions: plain holder of the game's settings.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {
    private final Camera mCamera;
    private final AudioOptions mAudioOptions = new AudioOptions();
    private final RenderOptions mRenderOptions = new RenderOptions();
    private final TouchOptions mTouchOptions = new TouchOptions();

    public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation,
            final IResolutionPolicy pResolutionPolicy, final Camera pCamera) {
        // Only the camera is kept; the other arguments, and the wake-lock option below, are
        // dropped, though the engine stores them.
        mCamera = pCamera;
    }

    public Camera getCamera() {
        return mCamera;
    }

    public AudioOptions getAudioOptions() {
        return mAudioOptions;
    }

    public RenderOptions getRenderOptions() {
        return mRenderOptions;
    }

    public TouchOptions getTouchOptions() {
        return mTouchOptions;
    }

    public EngineOptions setWakeLockOptions(final WakeLockOptions pWakeLockOptions) {
        return this;
    }
}
