/*
 * Hosts the game on AndEngine's activity lifecycle. The content view stacks the GL render surface
 * under a top banner ad. The engine is capped at 60 updates a second and runs full-screen in fixed
 * landscape with music, sound, multisampling, a screen wake lock and multi-touch. Startup loads
 * resources, then builds the splash scene, then the menu scene 0.1 s after population. Pause,
 * resume, destroy and the back key save preferences and pause or resume music, and reset() replays
 * scene creation with the callback kept from startup.
 */
package com.jalvovo;

import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.jalvovo.manager.ResourceManager;
import com.jalvovo.manager.SFXManager;
import com.jalvovo.manager.SceneManager;
import com.teldevex.dash.GameTools;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.controller.MultiTouch;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity
{
	public static final String MYPREFS = "StoreSam222";
	private	ZoomCamera camera;
	
	private OnCreateSceneCallback mOnCreateSceneCallback;
	public int LastTwo = 0;
	public int LastOne = 0;
	
	
	/**
	 * Static, so one reference is shared by every instance and replaced each time onSetContentView
	 * runs.
	 */
	public static AdView adView;	// admob
	@Override
	protected void onSetContentView()
	{
		FrameLayout frameLayout = new FrameLayout(this);
		FrameLayout.LayoutParams frameLayoutLayoutParams =
				new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
						        FrameLayout.LayoutParams.FILL_PARENT, Gravity.CENTER);
		// banner ad shown on top of the game view
		adView = new AdView(this, AdSize.SMART_BANNER, "YOUR_AD_UNIT_ID");
		adView.refreshDrawableState();
		adView.setVisibility(AdView.VISIBLE);
		adView.loadAd(new AdRequest());
		FrameLayout.LayoutParams adViewLayoutParams = 
				new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, 
						FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
		// Replaces the base class's default content view; setRenderer needs mEngine, which the
		// base activity has created by the time this runs.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setRenderer(this.mEngine, this);
		
		final FrameLayout.LayoutParams surfaceViewLayoutParams =
				new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) super.createSurfaceViewLayoutParams());
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		// Added after the surface, so the ad is drawn over the top edge of the game view.
		frameLayout.addView(adView, adViewLayoutParams);
		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}
	
	@Override //engine
	public Engine onCreateEngine(EngineOptions pEngineOptions)
	{
		return new LimitedFPSEngine(pEngineOptions, 60);
	}
	
	/**
	 * Return the game settings.
	 */
	@Override
	public EngineOptions onCreateEngineOptions()
	{
		// Kept in a field because onCreateResources hands it to ResourceManager.
		this.camera = new ZoomCamera(0, 0, GameTools.CAMERA_WIDTH, GameTools.CAMERA_HEIGHT);
	    // true requests full screen; FillResolutionPolicy stretches the camera to fill the display
	    // whatever its aspect ratio.
	    final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), camera);
	    
	    engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
	    // set Multi-Sampling
	    engineOptions.getRenderOptions().getConfigChooserOptions().setRequestedMultiSampling(true);
	    engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);	
	    engineOptions.getTouchOptions().setNeedsMultiTouch(true);	
	    if(MultiTouch.isSupported(this)) {
	    	MultiTouch.isSupportedDistinct(this);
	    }
	    return engineOptions;
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Preferences are saved before the scene handles back; super is not called, and false is
        // returned for every key, reporting it as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
    		savePreferences();
        	SceneManager.getInstance().getCurrentScene().onBackKeyPressed(); 
        }
        return false; 
    }
	
	@Override
	public void onCreateResources(final OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException
	{
		// Must run before anything calls ResourceManager.getInstance(), including the dart
		// constructors that take its vertex buffer manager.
		ResourceManager.prepareManager(mEngine, this, camera, this, getVertexBufferObjectManager());
		ResourceManager.getInstance().loadToothAudio();
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(final OnCreateSceneCallback pOnCreateSceneCallback) throws IOException
	{
		// Kept so that reset() can run this again.
		mOnCreateSceneCallback = pOnCreateSceneCallback;
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
		SFXManager.playMusic();
	}

	@Override
	public void onPopulateScene(final Scene pScene, final OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException
	{
		// One-shot timer: it unregisters itself on first firing, so the menu scene is created
		// once, about 0.1 s after population ends.
		mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() 
		{
			public void onTimePassed(final TimerHandler pTimerHandler) 
			{
				mEngine.unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().createMenuScene();
			}
		}));
		
		// Reported right away; the menu switch happens later from the engine's update loop.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
	
	@Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Saving and ending the process happen only once the game has loaded.
        if (this.isGameLoaded())
        {
            this.savePreferences();
            System.exit(0);
        }
    }
	
	
	@Override
    public void onResumeGame() {
        super.onResumeGame();

        this.loadPreferences();
        
        if (this.isGameLoaded())
        {
            SFXManager.resumeMusic();
        }
    }
	
    @Override
    public void onPauseGame()
    {
        super.onPauseGame();
        this.savePreferences();
        
        if (this.isGameLoaded())
        {
        	SFXManager.pauseMusic();
        }
    }
    
    public void savePreferences()
    {
		SharedPreferences gameSettings = getSharedPreferences(MYPREFS, MODE_PRIVATE);
		SharedPreferences.Editor editor = gameSettings.edit();
		
		editor.commit();
    }
    
    
    public void loadPreferences()
    {
    	SharedPreferences gameSettings = getSharedPreferences(MYPREFS, MODE_PRIVATE);
		
    }
    
    /**
     * Needs onCreateScene to have run once, since it reuses the stored callback; it rebuilds the
     * splash scene and calls playMusic again.
     */
    public void reset() throws IOException {
       
		this.onCreateScene(mOnCreateSceneCallback);
	
		
	}

	

}
