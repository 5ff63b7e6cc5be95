/*
 * Holds one reference per screen and switches the engine between them, creating each screen on
 * demand and disposing the others. Every load method follows the same steps: it drops the menu and
 * any game or selection screens, clears the camera HUD and shows the shared loading screen. It
 * then registers a one-shot timer that builds the target screen and makes it current. The splash
 * screen is created first, and createMenuScene then builds the menu and the loading screen, which
 * must exist before any load method runs.
 */
package com.jalvovo.manager;

import com.jalvovo.scene.ActionGameScene;
import com.jalvovo.scene.LoadingScene;
import com.jalvovo.scene.MainMenuScene;
import com.jalvovo.scene.SplashScene;
import com.jalvovo.scene.TimeGameScene;
import com.jalvovo.scene.WorldSelectScene;
import com.jalvovo.scene.levelSelectScene;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.IGameInterface;

public class SceneManager {

	private BaseScene splashScene;
	private BaseScene menuScene;
	private BaseScene loadingScene;
	private BaseScene timeGameScene;
	private BaseScene actionGameScene;
	private BaseScene levelSelectScene;
	private BaseScene worldSelectScene;
	final static private SceneManager INSTANCE = new SceneManager();
	/**
	 * Starts as SCENE_SPLASH, and createSplashScene does not change it, so it stays correct for
	 * the splash only because of this initial value.
	 */
	private SceneType currentSceneType = SceneType.SCENE_SPLASH;
	private BaseScene currentScene;
	/**
	 * Read once when the singleton is built, so ResourceManager must already have its engine and
	 * camera when getInstance is first called.
	 */
	private Engine engine  = ResourceManager.getInstance().engine;
	
	private Camera camera = ResourceManager.getInstance().camera;

	public enum SceneType {
		SCENE_SPLASH,
		SCENE_MENU,
		SCENE_LOADING,
		SCENE_STORE,
		SCENE_ACCOMPLISH,
		SCENE_LEVELSELECT,
		SCENE_CLASSICGAME,
		SCENE_TIMEGAME,
		SCENE_ACTIONGAME,
		SCENE_WORLDSELECT;
	}
	
	/**
	 * The scene must not be null, because its type is read right after the engine switches to it.
	 * This keeps currentScene and currentSceneType in step.
	 */
	public void setScene(BaseScene scene) {
		engine.setScene(scene);
		currentScene = scene;
		currentSceneType = scene.getSceneType();
	}
	
	/**
	 * Looks up the stored scene for the given type. SCENE_STORE, SCENE_ACCOMPLISH and
	 * SCENE_CLASSICGAME fall to default and change nothing, and a type whose scene has not been
	 * created passes null on.
	 */
	public void setScene(SceneType sceneType) {
		switch (sceneType) {
		case SCENE_SPLASH:
			setScene(splashScene);
			break;
		case SCENE_MENU:
			setScene(menuScene);
			break;
		case SCENE_LOADING:
			setScene(loadingScene);
			break;
		case SCENE_LEVELSELECT:
			setScene(levelSelectScene);
			break;
		case SCENE_TIMEGAME:
			setScene(timeGameScene);
			break;
			
		case SCENE_ACTIONGAME:
			setScene(actionGameScene);
			break;
		case SCENE_WORLDSELECT:
			setScene(worldSelectScene);
			break;
		default:
			break;
		}
	}

	/**
	 * Menu and tooth resources are loaded before the scenes are built, and the splash is disposed
	 * only after the loading scene exists. The menu is shown last.
	 */
	public void createMenuScene() {
		ResourceManager.getInstance().loadMenuResources();
		ResourceManager.getInstance().loadToothResources();
		menuScene = new MainMenuScene();
		loadingScene = new LoadingScene();
		disposeSplashScene();
		SceneManager.getInstance().setScene(menuScene);
	}
	
	
	public void createMenuFromGameScene(final Engine mEngine) {
		// dispose game scene
		if (camera.getHUD() != null) {
			camera.setHUD(null);
		}
		if (timeGameScene != null)
			disposeTimeGameScene();
		if (actionGameScene != null)
			disposeActionGameScene();
		
		// Stops following the game entity and puts the camera back at a fixed center before the
		// loading screen shows.
		camera.setChaseEntity(null);
		camera.setCenter(400, 240);
		setScene(loadingScene);

		// After 0.1 seconds the timer unregisters itself, so it fires once, and then reloads the
		// menu resources and builds a fresh menu.
		mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback() {

					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);						
						ResourceManager.getInstance().loadMenuResources();
						menuScene = new MainMenuScene();
						setScene(menuScene);
					}
				}));
	}

	public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
		ResourceManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();
		/* Setting this as current scene. */
		currentScene = splashScene;
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}
	
	private void disposeSplashScene(){
		ResourceManager.getInstance().unloadSplashScreen();
		splashScene.disposeScene();
		splashScene = null;
	}
	
	private void disposeMenuScene() {
		menuScene.disposeScene();
		menuScene = null;
	}

	private void disposeTimeGameScene() {
		timeGameScene.disposeScene();
		timeGameScene = null;
	}

	private void disposeActionGameScene() {
		actionGameScene.disposeScene();
		actionGameScene = null;
	}

	private void disposeLevelSelectScene() {
		levelSelectScene.disposeScene();
		levelSelectScene = null;
	}
	
	private void disposeWorldSelectScene(){
		worldSelectScene.disposeScene();
		worldSelectScene = null;
	}

	/**
	 * Disposes every existing screen except the loading one, which is reused as the interim
	 * screen. The game scene itself is built 0.2 seconds later, inside the timer.
	 */
	public void loadTimeGameScene(final Engine mEngine) {
		if (menuScene != null)
			disposeMenuScene();
		if (mEngine.getCamera().getHUD() != null)
			mEngine.getCamera().setHUD(null);
		if (timeGameScene != null) {
			disposeTimeGameScene();
		}
		if (actionGameScene != null)
			disposeActionGameScene();
		if (levelSelectScene != null)
			disposeLevelSelectScene();
		if (worldSelectScene != null)
			disposeWorldSelectScene();

		setScene(loadingScene);
		mEngine.registerUpdateHandler(new TimerHandler(0.2f,
				new ITimerCallback() {
					@Override
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						// Unregistering first makes the handler fire only once; the new scene is
						// constructed and then shown.
						mEngine.unregisterUpdateHandler(pTimerHandler);
						timeGameScene = new TimeGameScene();
						setScene(timeGameScene);
					}
				}));
	}

	/**
	 * Same steps as loadTimeGameScene, ending on a new ActionGameScene.
	 */
	public void loadActionGameScene(final Engine mEngine) {

		if (menuScene != null)
			disposeMenuScene();
		if (mEngine.getCamera().getHUD() != null)
			mEngine.getCamera().setHUD(null);
		if (timeGameScene != null)
			disposeTimeGameScene();
		if (actionGameScene != null)
			disposeActionGameScene();

		if (levelSelectScene != null) 
		disposeLevelSelectScene();
		if (worldSelectScene !=null)
		disposeWorldSelectScene();

		setScene(loadingScene);
		mEngine.registerUpdateHandler(new TimerHandler(0.2f,
				new ITimerCallback() {
					@Override
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						actionGameScene = new ActionGameScene();
						setScene(actionGameScene);
					}
				}));
	}
	
	/**
	 * Same steps, ending on a new level selection screen.
	 */
	public void loadlevelScene(final Engine mEngine){
		if (menuScene != null)
			disposeMenuScene();
		if (mEngine.getCamera().getHUD() != null)
			mEngine.getCamera().setHUD(null);
		if (timeGameScene != null)
			disposeTimeGameScene();
		if (actionGameScene != null)
			disposeActionGameScene();
		if (levelSelectScene != null) 
			disposeLevelSelectScene();
		if (worldSelectScene != null)
			disposeWorldSelectScene();

		setScene(loadingScene);
		mEngine.registerUpdateHandler(new TimerHandler(0.2f,
				new ITimerCallback() {
					@Override
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						levelSelectScene = new levelSelectScene();
						setScene(levelSelectScene);
					}
				}));
	
	}
	
	/**
	 * Re-initializes UserData and records the level and chapter before the action scene is built
	 * by the delayed timer.
	 */
	public void LoadLevel(int LevelNumber, int ChapterNumber){
		UserData.getInstance().init(ResourceManager.getInstance().context);
		UserData.getInstance().setCurrentlevel( LevelNumber);
		UserData.getInstance().setCurrentchapter(ChapterNumber);
		loadActionGameScene(engine);
	}
	
	/**
	 * Same as LoadLevel, but ends on the time game scene.
	 */
	public void LoadTimeLevel(int LevelNumber, int ChapterNumber){
		UserData.getInstance().init(ResourceManager.getInstance().context);
		UserData.getInstance().setCurrentlevel(LevelNumber);
		UserData.getInstance().setCurrentchapter(ChapterNumber);
		loadTimeGameScene(engine);
	}
	
	/**
	 * Stores the world number before the level selection screen is built.
	 */
	public void LoadWorld(int worldNumber){
		UserData.getInstance().init(ResourceManager.getInstance().context);
		UserData.getInstance().setCurrentworld(worldNumber);
		loadlevelScene(engine);
	}
	
	/**
	 * Same steps, ending on a new world selection screen.
	 */
	public void loadWorldScene(final Engine mEngine){
		if (menuScene != null)
			disposeMenuScene();
		if (mEngine.getCamera().getHUD() != null)
			mEngine.getCamera().setHUD(null);
		if (timeGameScene != null)
			disposeTimeGameScene();
		if (actionGameScene != null)
			disposeActionGameScene();
		if (levelSelectScene != null) 
			disposeLevelSelectScene();
		if (worldSelectScene != null)
			disposeWorldSelectScene();

		setScene(loadingScene);
		mEngine.registerUpdateHandler(new TimerHandler(0.2f,
				new ITimerCallback() {
					@Override
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						worldSelectScene = new WorldSelectScene();
						setScene(worldSelectScene);
					}
				}));
	}
	
	public static SceneManager getInstance(){
		return INSTANCE;
	}

	/**
	 * Reflects the last setScene call, or SCENE_SPLASH if none has happened yet.
	 */
	public SceneType getCurrentSceneType() {
		return currentSceneType;
	}

	
	public BaseScene getCurrentScene() {
		return currentScene;
	}



}
