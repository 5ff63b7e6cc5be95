/*
 * Builds the level select screen: it centres the camera, puts a "Level Select" title on a new HUD,
 * sets a sprite background and then has a LevelSelector create and show its tiles for up to 8
 * unlocked levels of chapter 1 on an 800 x 480 view. The back key resets the zoom, empties the
 * level list and loads the world scene. LoadTMX loads a TMX map asset, moves its layers into this
 * scene and turns each map object into an entity through Entities.addLevelEntity. The selector,
 * the level list and the world number are static, so every instance of the scene shares them.
 */
package com.jalvovo.scene;

import com.jalvovo.LevelSelect.LevelSelector;
import com.jalvovo.TiledTest.Entities;
import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.ResourceManager;
import com.jalvovo.manager.SceneManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.tmx.TMXLayer;
import org.andengine.extension.tmx.TMXLoader;
import org.andengine.extension.tmx.TMXObject;
import org.andengine.extension.tmx.TMXObjectGroup;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.util.adt.align.HorizontalAlign;

public class levelSelectScene extends BaseScene implements
		IOnSceneTouchListener, IOnAreaTouchListener {

	final int maxUnlockedLevel = 8;
	final int levelSelectorChapter = 1;
	final int cameraWidth = 800;
	final int cameraHeight = 480;


	

	/**
	 * Static, so a new scene replaces the selector that any earlier instance created.
	 */
	private static LevelSelector levelSelector;



	// TMX
	private TMXTiledMap mTMXTiledMap;
	private int mLevel = 0;
	private int mChapter = 0;

	// Level List
	private static ArrayList<Sprite> mLevelLists;

	// HUD
	private HUD mHud;

	// Level Select
	private static int worldNumber;

	@Override
	public void createScene() {
		camera.setCenter(400, 240);
		// Always resets to world 1 whenever the scene is built.
		worldNumber = 1;
		createHud();
		initPart();
	

		// initPart must run first because it creates this list; clearing it here would otherwise
		// hit a null on first use.
		mLevelLists.clear();

	
		levelSelector = new LevelSelector(maxUnlockedLevel,
				levelSelectorChapter, cameraWidth, cameraHeight, this,
				ResourceManager.getInstance().engine);

		levelSelector.createTiles( ResourceManager.getInstance().LevelFrameRegion,
				ResourceManager.getInstance().font);
		levelSelector.show();

		// Front-to-back traversal tests the topmost touch areas first. Binding on action down
		// keeps delivering later move and up events to the area that got the press, even after the
		// finger leaves it.
		setOnAreaTouchTraversalFrontToBack();
		setOnSceneTouchListener(this);
		setOnAreaTouchListener(this);
		setTouchAreaBindingOnActionDownEnabled(true);
	}

	@Override
	public void onBackKeyPressed() {
		// Restores the camera zoom before switching scenes, because the camera is shared with the
		// next scene.
		camera.setZoomFactor(1);
		
		CleanList();
		
		SceneManager.getInstance().loadWorldScene(engine);
	}

	@Override
	public void disposeScene() {
		camera.setZoomFactor(1);
	}

	@Override
	public SceneManager.SceneType getSceneType() {

		return null;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

		// Claims every scene-level touch, so nothing passes through to anything else.
		return true;
	}

	private void initPart() {
		mLevelLists = new ArrayList<Sprite>();

		SpriteBackground spbg = new SpriteBackground(new Sprite(400.f, 240.f,
				resourceManager.LevelBackGround, vbom));
		setBackground(spbg);
		setBackgroundEnabled(true);
	}

	private void CleanList() {
		mLevelLists.clear();
	}

	private void createHud() {
		mHud = new HUD();
		// Centred at the top of the 800 x 480 view, on the HUD, so it stays fixed while the camera
		// moves.
		final Text title = new Text(400, 450, resourceManager.font,
				"Level Select", vbom);
		title.setColor(1f, .69f, .078f, 1f);
		title.setHorizontalAlign(HorizontalAlign.CENTER);
		mHud.attachChild(title);
		camera.setHUD(mHud);
	}



	private void LoadTMX(int worldNo) {
		try {
			final TMXLoader tmxLoader = new TMXLoader(resourceManager.context,
					engine.getTextureManager(),
					TextureOptions.BILINEAR_PREMULTIPLYALPHA, vbom);
			// The asset path is built from worldNo, so a value of 2 loads tmx/Chapter0/Level2.tmx.
			mTMXTiledMap = tmxLoader.loadFromAsset("tmx/Chapter0/Level" + worldNo + ".tmx");
		} catch (TMXLoadException e) {

		}

		float width = 0, height = 0;

		for (TMXLayer tmxLayer : mTMXTiledMap.getTMXLayers()) {
			// Records the size of the first layer only; later layers leave it unchanged.
			if (width == 0 && height == 0) {
				width = tmxLayer.getWidth();
				height = tmxLayer.getHeight();
			}
			// Each layer still belongs to the loaded map, and AndEngine refuses to attach an
			// entity that already has a parent, so it is detached first.
			tmxLayer.detachSelf();
			attachChild(tmxLayer);
			tmxLayer.setZIndex(8);
		}

		for (TMXObjectGroup group : mTMXTiledMap.getTMXObjectGroups()) {

			for (TMXObject object : group.getTMXObjects()) {

				String type = "";

				// An object's type defaults to the first property value of its group, and a "type"
				// property on the object itself overrides it.
				if (group.getTMXObjectGroupProperties().size() > 0)
					type = group.getTMXObjectGroupProperties().get(0).getValue();

				HashMap<String, String> properties = new HashMap<String, String>();

				final int correctSize = object.getTMXObjectProperties().size();
				for (int i = 0; i < correctSize; i++) {
					properties.put(
							object.getTMXObjectProperties().get(i).getName(),
							object.getTMXObjectProperties().get(i).getValue());
				}
				if (properties.containsKey("type"))
					type = properties.get("type");

				// Each call replaces the list with the one addLevelEntity returns, so the list
				// left after the loop is the one from the last object.
				mLevelLists = Entities.addLevelEntity(
						resourceManager.activity, this, null, object.getX(),
						object.getY(), object.getWidth(), object.getHeight(),
						type, properties);

			}

		}

	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent,
			ITouchArea iTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		return false;
	}

}
