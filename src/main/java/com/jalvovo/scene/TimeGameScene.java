/*
 * Runs a two-player race level. Both heroes run right on their own under physics, jump when their
 * HUD buttons are tapped, and race through doors to a goal door. createScene builds everything in
 * a fixed order: the physics world and contact listener, shared helpers and lists, HUD, clouds,
 * frame, the tiled map whose objects are handed to Entities, both heroes, the mud burst, the pause
 * menu, the jump buttons and the score card. Each frame, checkCollisions sends a hero that touches
 * an enemy back to the start of that enemy's row, and each hero's own update handler moves it
 * through doors and ends the round once at the goal. Below level 9 the winner is scored, the
 * scores are saved to UserData and the next level is loaded; from level 9 on, a winner banner and
 * a replay button are shown instead.
 */
package com.jalvovo.scene;

import android.hardware.SensorManager;

import com.teldevex.dash.EnemySprite;
import com.teldevex.dash.GameTools;
import com.teldevex.dash.HeroSprite;
import com.teldevex.dash.WorldContactTime;
import com.teldevex.dash.doorSprite;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.jalvovo.Customize.DartItem.DartFactory;
import com.jalvovo.Customize.DartItem.DartOperations;
import com.jalvovo.Customize.EffectIems.windEffect;
import com.jalvovo.Customize.ZombieItem.ZombieFactories;
import com.jalvovo.TiledTest.Entities;
import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.SFXManager;
import com.jalvovo.manager.SceneManager;
import com.jalvovo.manager.UserData;

import java.util.ArrayList;
import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ExpireParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.extension.tmx.TMXLayer;
import org.andengine.extension.tmx.TMXLoader;
import org.andengine.extension.tmx.TMXObject;
import org.andengine.extension.tmx.TMXObjectGroup;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.pool.GenericPool;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseExponentialOut;
import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.EaseQuadOut;
import org.andengine.util.modifier.ease.EaseStrongOut;

public class TimeGameScene extends BaseScene implements IOnSceneTouchListener, IOnAreaTouchListener {
	// objects
	public static GameTools gameTools;
	/**
	 * Like the other public static helpers beside it, replaced with a new instance by InitPart
	 * each time the scene is built.
	 */
	public static DartFactory dartFactory;
	public static DartOperations dartOperations;
	public static windEffect windEffect;
	public static ZombieFactories zombieFactories;	
	// menu
	private Sprite Exit, GoOn, reset;
	
	// HUD
	private Text LevelText;
	
	// others
	private int mLevel = 0;
	private int mChapter = 0;
	public AnimatedSprite mPlayer;
	private static PhysicsConnector physicsConnector;
	private static HashMap<String, String> userData;

	/**
	 * Built with a reference to this scene in createScene and set on the physics world before any
	 * body exists.
	 */
	private ContactListener mContactListener;
	private float mudTime = 0.01f;
	
	// PHYSICS
	public FixedStepPhysicsWorld mPhysicsWorld;	

	/**
	 * Collision category bits, one bit each: WALL 1, OBJECT 2, BOMB 4.
	 */
	private static final short OBJECT = 2;
	private static final short WALL = 1;
	private static final short BOMB = 4;

	/**
	 * WALL | OBJECT = 3, so a fixture with this mask collides with walls and objects but not with
	 * bombs.
	 */
	private static final short MASK = WALL | OBJECT;
	/**
	 * Argument order is density, elasticity, friction, sensor, category, mask, group; static walls
	 * use zeros for the first three and collide with walls and objects.
	 */
	public static final FixtureDef STATIC_FIXTURE_DEF = PhysicsFactory.createFixtureDef(0.0f, 0.0f, 0.0f, false, WALL, MASK,	(short) 0);
	/**
	 * Same categories as the wall definition but flagged as a sensor, so it reports contacts
	 * without pushing bodies back.
	 */
	public static final FixtureDef STATIC_GOAL_FIXTURE_DEF = PhysicsFactory.createFixtureDef(0.0f, 0.0f, 10.0f, true, WALL, MASK,	(short) 0);
	// level
	public static final FixtureDef OBJECT_LEVEL_FIXTURE_DEF = PhysicsFactory.createFixtureDef(1.0f, 0.0f, 10.0f, false, OBJECT, MASK,(short) 0);
	/**
	 * Used for both heroes: category OBJECT but mask WALL only. Box2D needs each fixture's mask to
	 * include the other's category, so a hero (mask 1) meeting another OBJECT (category 2) gives 1
	 * & 2 = 0, and the heroes pass through each other and through other OBJECT fixtures.
	 */
	public static final FixtureDef OBJECT_FIXTURE_DEF = PhysicsFactory.createFixtureDef(0.0f, 0.0f, 0.0f, false, OBJECT, WALL,(short) 0);
	public static final FixtureDef OBJECT_STONE_FIXTURE_DEF = PhysicsFactory.createFixtureDef(0.6f, 0.4f, 0.4f, false, OBJECT, MASK,(short) 0);
	public static final FixtureDef OBJECT_BULLET_FIXTURE_DEF = PhysicsFactory.createFixtureDef(1.0f, 1.0f, 0.1f, false, OBJECT, MASK,(short) 0);
	/**
	 * Category and mask are both BOMB, so these fixtures touch only each other: 4 & 1 and 4 & 2
	 * are both 0.
	 */
	public static final FixtureDef OBJECTBOMB_FIXTURE_DEF = PhysicsFactory.createFixtureDef(3f, 0.0f, 0.0f, false, BOMB, BOMB,(short) 0);
	public static final FixtureDef OBJECT_LEVEL_BALL_FIXTURE_DEF = PhysicsFactory.createFixtureDef(0.0f, 0.0f, 0.0f, false, OBJECT, MASK,(short) 0);
	public static final FixtureDef OBJECT_LEVEL_BOXICE_FIXTURE_DEF = PhysicsFactory.createFixtureDef(1.5f, 0.1f, 0.1f, false, OBJECT, MASK,(short) 0);
	public static final FixtureDef OBJECT_LEVEL_BOXSPRING_FIXTURE_DEF = PhysicsFactory.createFixtureDef(1.0f, 1.0f, 0.8f, false, OBJECT, MASK,(short) 0);
	public static final FixtureDef OBJECT_LEVEL_BOXMETAL_FIXTURE_DEF = PhysicsFactory.createFixtureDef(3.5f, 0.0f, 0.3f, false, OBJECT, MASK,(short) 0);
	
	/**
	 * Death count carried from level to level: loaded from UserData in InitPart and raised in
	 * reAgainNow.
	 */
	private int DeadCal;
	private int DeadCal2;
	
	/**
	 * Set from UserData in createScene. The door handlers read it to choose RoundOver (levels up
	 * to 8) or roundwon (level 9 and above), and ShowTwoScores reads it to load the next level.
	 */
	private static int levelNumber;
	private static int chapterNumber;


	public static final boolean DEBUG = false;
	
	private Rectangle heroRectangle, heroCollides, heroCollides2,
			heroRectangle2;
	private HeroSprite hero, hero2;
	private Body heroBody, heroBody2;
	/**
	 * Jump gates, one per hero: a jump clears its flag, and setCouldJump or setCouldJump2 sets it
	 * again; InitPart starts both as true.
	 */
	private boolean couldJump, couldJump2;
	private Sprite[] CloudSprites;

	/**
	 * Doors and enemies are tested every frame against the heroes' overlap boxes; InitPart creates
	 * both lists empty before the map is loaded.
	 */
	public ArrayList<doorSprite> mDoors;
	public ArrayList<EnemySprite> mEnemies;

	/**
	 * Match scores, loaded from UserData in initScoreCard, so they carry from level to level until
	 * level 1 clears them.
	 */
	private int PlayOneScore;
	private int PlayTwoScore;

	/**
	 * Lowest death count at completion, read from UserData; roundwon stores DeadCal when it is
	 * lower.
	 */
	private int best;

	/**
	 * Guards the goal door. Both heroes' handlers test it, so a round ends once even if both
	 * heroes reach the door or one stays on it for several frames.
	 */
	private boolean isOver;

	private Sprite ScoreButton, ScoreCard;

	private Text PlayOneScoreText;

	private Text PlayTwoScoreText;

	private Text DeadHeroText;

	private Sprite deadIcon;

	private Text DeadNumber;

	private Text completed;

	private Text PlayOneScoreHud;

	private Text PlayTwoScoreHud;

	private AnimatedSprite PlayerOneHud;

	private AnimatedSprite PlayerTwoHud;

	private Sprite ReAgainButton;

	
	private Rectangle DownRectangle;

	private Rectangle LeftRectangle;

	private Rectangle RightRectangle;

	private Rectangle UpRectangle;

	private Sprite JumpButtonOne;

	private Sprite JumpButtonTwo;

	private Sprite ButtonBoard;

	public HUD mHud;

	private Text ChapterText;

	private Text DeadNumber2;

	// floating texts that fade, shrink and return themselves to the pool
	GenericPool<Text> MoneyTextPool = new GenericPool<Text>() {
		@Override
		protected Text onAllocatePoolItem() {
			// Each pooled Text starts far off screen at (1000, -1000) and has room for 20
			// characters.
			return new Text(1000, -1000, resourceManager.font, "", 20, vbom) {
				Text thisText = this;

				// Runs on every attach, so a recycled item starts fresh: visible, opaque, scale
				// 1.5 and a random tilt of up to 15 degrees either way.
				@Override
				public void onAttached() {
					setVisible(true);
					setAlpha(1f);
					setScale(1.5f);
					setRotation(MathUtils.random(-15f, 15f));
				}

				@Override
				protected void onManagedUpdate(final float pSecondsElapsed) {
					// Alpha and scale both drop by one per second, and the tilt decays toward
					// zero. Starting from alpha 1, it takes 0.9 s to reach 0.1, and by then the
					// scale is 1.5 - 0.9 = 0.6.
					super.onManagedUpdate(pSecondsElapsed);
					setAlpha(getAlpha() - pSecondsElapsed / 1f);
					setScale(getScaleX() - pSecondsElapsed);
					setRotation(getRotation() - getRotation() * pSecondsElapsed * 1f);
					if (getAlpha() <= 0.1f) {
						setVisible(false);
						// Detaching and recycling are queued on the update thread instead of
						// running inside this entity's own update pass.
						engine.runOnUpdateThread(new Runnable() {

							@Override
							public void run() {
								thisText.detachSelf();
								TimeGameScene.this.MoneyTextPool.recyclePoolItem(thisText);
							}
						});
					}
				}
			};
		}
	};
	

	/**
	 * Builds the level, and the order matters. The physics world must exist before the heroes'
	 * bodies are made. InitPart must create the lists and DeadCal before the HUD and heroes read
	 * them. InitTwoJumpButtons must create ScoreButton before initScoreCard attaches to it.
	 */
	@Override
    public void createScene()
    {
		// Centers the camera on an 800 x 480 view, the same size as the invisible frame and the
		// positions the menus use.
		camera.setCenter(400, 240);
		UserData.getInstance().init(resourceManager.context);
		levelNumber = UserData.getInstance().getCurrentLevel();
		chapterNumber = UserData.getInstance().getCurrentChapter();
		// Starting level 1 begins a new match: the saved death count and both scores are cleared
		// before InitPart and initScoreCard read them back.
		if (levelNumber == 1) {
			UserData.getInstance().setDeadnumber(0);
			UserData.getInstance().setPlayOneScore(0);
			UserData.getInstance().setPlayTwoScore(0);
		}
		// Steps 60 times per second with gravity at twice Earth's, about -19.6 m/s² downward, with
		// sleeping disabled and 8 velocity and 3 position iterations.
		mPhysicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0, -SensorManager.GRAVITY_EARTH * 2), false, 8, 3);
		mContactListener = new WorldContactTime(resourceManager.activity, this);
		mPhysicsWorld.setContactListener(mContactListener);

		// Registered on the scene, so physics stops whenever ShowMenu makes the scene ignore
		// updates.
		registerUpdateHandler(mPhysicsWorld);
		Sprite bg = new Sprite(400, 240, resourceManager.Chapter1BackTextureRegion, vbom);
		SpriteBackground spbg = new SpriteBackground(bg);
		setBackground(spbg);
		setBackgroundEnabled(true);
		
		InitPart();
		
		createHud();
		
		CreateCloud();
		InitWallAround();
		LoadTMX(chapterNumber, levelNumber);
		InitHero();
		InitHero2();
		
		initMUDPSystem();
		initMenu();
		InitTwoJumpButtons();
		initScoreCard();
		// One sort after everything is attached applies the z indices set along the way, such as
		// 999 for the menu buttons and 8 for the map layers.
		sortChildren();
		setOnAreaTouchListener(this);
		setOnSceneTouchListener(this);
		
		registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
			checkCollisions();
				// While a burst is active the emitter follows psX, psY. Once more than 0.4 s has
				// built up, spawning stops and the timer resets. A new hit during a burst moves
				// the point but does not restart the 0.4 s.
				if (isPS) {
					psdistime += pSecondsElapsed;
					showMUDParticle(psX, psY);
					if (psdistime > 0.4f) {
						psdistime = 0;
						isPS = false;
						particleSystem.setParticlesSpawnEnabled(false);
					}
				}
			}

		});
		System.gc();
    }
	
	/**
	 * Tears the scene down on the update thread, so nothing is removed while an update is running.
	 * The physics world is unregistered from both the engine and the scene, and its connectors are
	 * cleared before it is disposed; the null check makes a second call skip that part.
	 */
	@Override
	public void disposeScene()
	{
		resourceManager.engine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				if (mPhysicsWorld != null) {
					resourceManager.engine.unregisterUpdateHandler(mPhysicsWorld);
					unregisterUpdateHandler(mPhysicsWorld);
					mPhysicsWorld.clearPhysicsConnectors();
					mPhysicsWorld.dispose();
					mPhysicsWorld = null;
				}
				detachChildren();
				clearEntityModifiers();
				clearTouchAreas();
				clearUpdateHandlers();
				dispose();
				System.gc();
			}
		});
	}

	@Override
	public SceneManager.SceneType getSceneType()
	{
		return SceneManager.SceneType.SCENE_TIMEGAME;
	}
	
	@Override
	public void onBackKeyPressed()
	{
		ShowMenu();
	}

	/**
	 * Returns false, so scene-level area touches are not consumed; each button handles its own
	 * touches.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
	
		return false;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene,
			final TouchEvent touchEvent) {
		
		if (touchEvent.isActionDown())
		{
		
		}
		if (touchEvent.isActionUp()) {
		
		}
		return false;
	}

	/**
	 * Creates fresh helpers and the empty door and enemy lists ahead of the map, reads the saved
	 * death count, and opens both jump gates and the round.
	 */
	private void InitPart() {
		gameTools = new GameTools();
		dartFactory = new DartFactory();
		dartOperations = new DartOperations();
		// ZombieFactories is the only helper given the scene itself.
		zombieFactories=new ZombieFactories(this);

		mDoors = new ArrayList<doorSprite>();
		mEnemies = new ArrayList<EnemySprite>();
		
		DeadCal = UserData.getInstance().getDeadNumber();
	
		couldJump = true;
		couldJump2 = true;
		isOver = false;
	}
	/**
	 * Builds the camera HUD, which is separate from the scene's children, so its buttons and texts
	 * are not frozen when the scene ignores updates for the pause menu.
	 */
	private void createHud() {
		mHud = new HUD();
		final AnimatedSprite SoundToggle;
		final AnimatedSprite PauseToggle;

		LevelText = new Text(740, 450, resourceManager.font, String.valueOf(levelNumber), vbom);
		LevelText.setHorizontalAlign(HorizontalAlign.CENTER);
		
		ChapterText = new Text(765, 450, resourceManager.font, " - " + String.valueOf(chapterNumber), vbom);
		ChapterText.setHorizontalAlign(HorizontalAlign.CENTER);
		
		Sprite DeadIcon = new Sprite(30, 450, resourceManager.DeadTextureRegion, vbom);
		// Room for 30 characters, so the count can grow without rebuilding the text.
		DeadNumber = new Text(90, 450, resourceManager.font, String.valueOf(DeadCal), 30, vbom);
		DeadNumber.setColor(1f, 0.2f, 0.4f, 1f);
		DeadNumber.setScale(1f);
		DeadNumber.setHorizontalAlign(HorizontalAlign.CENTER);
		
		// Tiles 0 and 1 are the two faces of the toggle. Each release flips the tile and toggles
		// sound and music mute together.
		SoundToggle = new AnimatedSprite(750, 440, resourceManager.SoundButtonTextureRegion, vbom) {
			@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown())
					{
					setScale(0.85f);
					}
					if (pSceneTouchEvent.isActionUp()) {
						setScale(1f);
						
						if (this.getCurrentTileIndex() == 0) {
							this.setCurrentTileIndex(1);
						}
						else {
							this.setCurrentTileIndex(0);
					}
						SFXManager.toggleSoundMuted();
					SFXManager.toggleMusicMuted();
					}
					return true;
				}
			};
			// Pressing shrinks the button to 0.85 and releasing restores it; the release opens the
			// pause menu, the same as the back key.
			PauseToggle = new AnimatedSprite(670, 440, resourceManager.PauseButtonTextureRegion, vbom) {
			@Override
					public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
							final float pTouchAreaLocalX,
							final float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown())
					{
						setScale(0.85f);
					}
					if (pSceneTouchEvent.isActionUp()) {
					setScale(1f);
					ShowMenu();
					}
					return true;
				}
			};
			SoundToggle.setCurrentTileIndex(0);
			mHud.attachChild(PauseToggle);
			mHud.attachChild(SoundToggle);
			mHud.attachChild(DeadIcon);
			mHud.attachChild(DeadNumber);
			mHud.registerTouchArea(PauseToggle);
			mHud.registerTouchArea(SoundToggle);

			// Parked off screen at (1000, -1000) until roundwon rewrites the text and slides it
			// in.
			completed = new Text(1000, -1000, resourceManager.font, "Mission Completed! Dead: " + String.valueOf(DeadCal), 30, vbom);
			completed.setColor(1f, 0.1f, 0.2f);
			completed.setHorizontalAlign(HorizontalAlign.CENTER);
			mHud.attachChild(completed);
			best = UserData.getInstance().getBestcomplete();

			Text Best = new Text(65, 420, resourceManager.font, "Best: " + String.valueOf(best), vbom);
			Best.setScale(.65f);
			mHud.attachChild(Best);
			
			// Level 9 gets a pulsing banner: scale goes from 0.9 to 0.95 and back, 1.4 s each way,
			// looped with a count of -1 so it never stops.
			if (levelNumber == 9) {
				Text FinalLevel = new Text(700, 135, resourceManager.font, "Final Level !!!", vbom);
				FinalLevel.setRotation(2);
				FinalLevel.setScale(0.85f);
				mHud.attachChild(FinalLevel);
				FinalLevel.registerEntityModifier(new LoopEntityModifier(null, -1, null,
						new SequenceEntityModifier(new ScaleModifier(1.4f, 0.9f, 0.95f), new ScaleModifier(1.4f, 0.95f, 0.9f))));

			}
			// Starts off screen; showReAgainbutton moves it to (400, 150). Releasing it calls
			// LoadTimeLevel(1, 2), which loads level 1 again.
			ReAgainButton = new Sprite(1000, -1000, resourceManager.ResetButtonTextureRegion, vbom) {
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown())
					{
						this.setScale(0.85f);
					}
					if (pSceneTouchEvent.isActionUp()) {
						this.setScale(1f);
						SceneManager.getInstance().LoadTimeLevel(1, 2);

					}
					
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}

			};
			this.mHud.registerTouchArea(ReAgainButton);
			this.mHud.attachChild(ReAgainButton);
			 // The HUD appears only once it is set on the camera.
			 camera.setHUD(mHud);
	}

	/**
	 * Builds five drifting clouds. The loop variable is unused: the array length of five sets the
	 * count, and each pass creates a new sprite.
	 */
	private void CreateCloud() {
	CloudSprites = new Sprite[5];
	for (Sprite sprite : CloudSprites)
	{
	Sprite curCloudSprite = new Sprite(MathUtils.random(-this.getWidth() * this.getScaleX() / 2, 800f + this.getWidth() * this.getScaleX() / 2), MathUtils.random(400f, 465f + this.getHeight() * this.getScaleY() / 2), resourceManager.CloudTextureRegion, vbom) {
	// XSpeed is both the drift in pixels per 60 Hz frame and the scale, so slower clouds are also
	// smaller.
	private float XSpeed = MathUtils.random(0.2f, 1f);
	private boolean initialized = false;

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
	super.onManagedUpdate(pSecondsElapsed);
	// Scale and depth are set on the first update. The z index is round(XSpeed * 1000) - 4000, so
	// 0.5 gives -3500; every cloud falls between -3800 and -3000, behind the map layers at 8, with
	// slower clouds behind faster ones.
	if (!initialized) {
	initialized = true;
	this.setScale((XSpeed) / 1f);
	this.setZIndex((Math.round(XSpeed * 1000f)) - 4000);
	TimeGameScene.this.sortChildren();
	}
	// wrap around to the right edge once fully off screen on the left
	if (this.getX() < -this.getWidth() * this.getScaleX() / 2)
	{
	XSpeed = MathUtils.random(0.2f, 1f);
	this.setScale((XSpeed) / 1f);
	// Respawns just past the right edge, at 800 plus half the scaled width, with a new random
	// speed, scale, height and depth.
	this.setPosition(800f + this.getWidth() * this.getScaleX() / 2, MathUtils.random(400f, 456f + this.getHeight() * this.getScaleY() / 2));
	this.setZIndex((Math.round(XSpeed * 1000f)) - 4000);
	TimeGameScene.this.sortChildren();
	}
	// The step is scaled by elapsed / 0.016666, so a cloud moves XSpeed pixels per frame at 60 fps
	// and covers the same distance per second at other frame rates; an XSpeed of 0.5 gives about
	// 30 pixels per second.
	this.setPosition(this.getX() - 
	XSpeed * (pSecondsElapsed / 0.016666f), this.getY());
	}
	};
	this.attachChild(curCloudSprite);
	}
	}
		private TMXTiledMap mTMXTiledMap;
		/**
		 * Loads the tiled map for a chapter and level, for example tmx/Chapter1/Level3.tmx for
		 * chapter 1 level 3. It moves the map's layers into the scene and hands each object to
		 * Entities.addTimeGameEntity with its position, size, type and properties.
		 */
		private void LoadTMX(int cp , int lv)
		{
			try
			{
			TMXLoader tmxLoader = new TMXLoader(resourceManager.context, engine.getTextureManager(), TextureOptions.BILINEAR_PREMULTIPLYALPHA,
			vbom);
		
			mTMXTiledMap = tmxLoader.loadFromAsset("tmx/Chapter" + cp + "/Level"+lv+ ".tmx");
			
			}
			catch (final TMXLoadException e)
			{
			}
			float width = 0, height = 0;
			ArrayList<TMXLayer> layers = mTMXTiledMap.getTMXLayers();
			for (TMXLayer tmxLayer : layers)
			{
			// width and height come from the first layer only and are not used further.
			if (width == 0 && height == 0)
			{
			width = tmxLayer.getWidth();
			height = tmxLayer.getHeight();
			}
			// Each layer is detached before being attached here, since an entity can have only one
			// parent. It is given z index 8 so it draws above the clouds.
			tmxLayer.detachSelf();
			this.attachChild(tmxLayer);
			tmxLayer.setZIndex(8);
			}
			ArrayList<TMXObjectGroup> objectGroups = mTMXTiledMap.getTMXObjectGroups();
			for (TMXObjectGroup tmxObjectGroup : objectGroups)
			{

			
			ArrayList<TMXObject> objects = tmxObjectGroup.getTMXObjects();
			

			for (TMXObject tmxObject : objects)
			{
			String type = "";
			// A group's type is the value of its first property, whatever that property's name;
			// when the group has no properties, type stays an empty string.
			if (tmxObjectGroup.getTMXObjectGroupProperties().size() > 0)
			{
			type = tmxObjectGroup.getTMXObjectGroupProperties().get(0).getValue();
			}
			// A fresh map for each object, so properties never carry from one object to the next;
			// if a name repeats, its last value wins.
			HashMap<String, String> properties = new HashMap<String, String>();
			for (int i = 0, size = tmxObject.getTMXObjectProperties().size(); i < size; ++i)
			{
			properties.put(tmxObject.getTMXObjectProperties().get(i).getName(), tmxObject.getTMXObjectProperties().get(i).getValue());
			}
			if (properties.containsKey("type")) {
			// an object's own type property overrides the group's type
			type = properties.get("type");
			}
			 Entities.addTimeGameEntity( resourceManager.activity,  this,  mPlayer,  tmxObject.getX(),  tmxObject.getY(), tmxObject.getWidth(),  tmxObject.getHeight(), type, properties);
			}
			}
			
		}
	
		/**
		 * Four invisible strips, 10 pixels thick, along the edges of the 800 x 480 view. They are
		 * shape entities only; no physics bodies are created for them here.
		 */
		private void InitWallAround()
		{
		UpRectangle = new Rectangle(400, 480, 800, 10, this.vbom);
		DownRectangle = new Rectangle(400, 0, 800, 10, this.vbom);
		LeftRectangle = new Rectangle(0, 240, 10, 480, this.vbom);
		RightRectangle = new Rectangle(800, 240, 10, 480, this.vbom);
		attachChild(UpRectangle);
		attachChild(DownRectangle);
		attachChild(LeftRectangle);
		attachChild(RightRectangle);
		UpRectangle.setVisible(false);
		DownRectangle.setVisible(false);
		LeftRectangle.setVisible(false);
		RightRectangle.setVisible(false);
		
		}

		/**
		 * Builds hero 1 as a nest: an invisible 19 x 21 rectangle driven by a physics body,
		 * carrying the animated sprite, the death badge and an 18 x 18 overlap box. Its update
		 * handler keeps the hero running right and handles the doors.
		 */
		public void InitHero()
		{
			HashMap<String, String> userData = new HashMap<String, String>();
			userData.put("type", "hero");
		
			heroRectangle = new Rectangle(0, 410, 19, 21, this.vbom);
		
			heroRectangle.setZIndex(1);
			// Alpha 0 hides the rectangle's own fill while it stays visible, so its children still
			// draw.
			heroRectangle.setAlpha(0);
			heroRectangle.setVisible(true);
			deadIcon = new Sprite(-8, 41, resourceManager.DeadTextureRegion, vbom);
			deadIcon.setScale(0.53f);
			deadIcon.setZIndex(999);
			heroRectangle.attachChild(deadIcon);
			// The death badge and its count show only once hero 1 has died at least once before
			// this level starts.
			if (DeadCal == 0)
			{
				deadIcon.setVisible(false);
			}
			else
			{
				deadIcon.setVisible(true);
			}
			
			
			// Room for 3 characters, so counts up to 999 fit.
			DeadHeroText = new Text(23, 41, resourceManager.font, String.valueOf(DeadCal), 3, vbom);
			DeadHeroText.setScale(0.53f);
			DeadHeroText.setHorizontalAlign(HorizontalAlign.CENTER);
			DeadHeroText.setColor(1f, 0.2f, 0.4f, 1f);
			heroRectangle.attachChild(DeadHeroText);
			if (DeadCal == 0)
			{
				DeadHeroText.setVisible(false);
			}else
			{
				DeadHeroText.setVisible(true);
			}
			

			// Centered in the rectangle's local coordinates; RoundOver reads setNo(1) to credit
			// player one.
			hero = new HeroSprite(heroRectangle.getWidth() * 0.5f, heroRectangle.getHeight() * 0.5f, resourceManager.HeroTextureRegion);
			hero.setNo(1);
			// Four frames of 100 ms each, tiles 0 to 3, looping.
			hero.animate(new long[] { 100, 100,100, 100 }, 0, 3, true);
		
			heroRectangle.attachChild(hero);
			hero.setZIndex(998);
			hero.setAlpha(1);
			hero.setVisible(true);

			// This overlap box is what checkCollisions and the door tests compare against. It
			// works while invisible.
			heroCollides = new Rectangle((hero.getWidth() * 0.5f),
					(hero.getHeight() * 0.5f), 18, 18, this.vbom);
			heroCollides.setAlpha(0.6f);
			hero.attachChild(heroCollides);
			heroCollides.setVisible(false);
			
			// The circle body is sized from the rectangle and uses OBJECT_FIXTURE_DEF, so it
			// collides with walls only.
			heroBody = PhysicsFactory.createCircleBody(mPhysicsWorld, heroRectangle,
					BodyDef.BodyType.DynamicBody, OBJECT_FIXTURE_DEF);
			// Tags the body with type hero, so code that reads body user data can tell the two
			// heroes apart.
			heroBody.setUserData(userData);
		
			this.attachChild(heroRectangle);
			// Position follows the body but rotation does not, so the jump spin from
			// RotationModifier is not overwritten.
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
					heroRectangle, heroBody, true, false));
			// Initial push to the right; the update handler then holds the horizontal speed at
			// this value.
			Vector2 vectorJump = Vector2Pool.obtain(4.5f, 0f);
			heroBody.setLinearVelocity(vectorJump);
			Vector2Pool.recycle(vectorJump);
			
			
			hero.registerUpdateHandler(new IUpdateHandler() {
				
				// A pooled vector kept for the handler's lifetime as the target speed; only its x
				// value, 4.5, is used.
				Vector2 vectorJump = Vector2Pool.obtain(4.5f, 0f);

				@Override
				public void reset() {
				
				}
				@Override
				public void onUpdate(float pSecondsElapsed) {
				
					// != compares object references, so in effect the horizontal speed is set back
					// to 4.5 every frame while the vertical speed is kept, and gravity and jumps
					// still act.
					if (heroBody.getLinearVelocity() != vectorJump)
					{
						float yv = heroBody.getLinearVelocity().y;
						heroBody.setLinearVelocity(vectorJump.x,yv);
					}
					if (mDoors.size()!=0) {
						for (int i = 0; i < mDoors.size(); i++) {
							// Doors are tested by sprite overlap, not physics contact, so a door
							// acts on every frame in which the boxes overlap.
							if (mDoors.get(i).getDoorCollies().collidesWith(heroCollides)) {
							
								switch (mDoors.get(i).getDoorNumber()) {
								// Door 1 moves the hero to (-5/16, 145/16) = (-0.3125, 9.0625) in
								// body coordinates and restarts its run. That is the same spot an
								// enemy on layer 2 sends it back to, so door 1 leads to the start
								// of the next row.
								case 1:
									Vector2 vector1 = Vector2Pool.obtain(-5f / 16f, 145f / 16f);
									heroBody.setTransform(vector1, 0f );
									Vector2Pool.recycle(vector1);
									Vector2 vectorJump1 = Vector2Pool.obtain(4.5f, 0f);
									heroBody.setLinearVelocity(vectorJump1);
									Vector2Pool.recycle(vectorJump1);
									break;
								// Door 2 leads to (-0.3125, 4.6875), which is also the restart
								// spot for enemy layer 3.
								case 2:
									Vector2 vector2 = Vector2Pool.obtain(-5f / 16f, 75f / 16f);
									heroBody.setTransform(vector2, 0f );
									Vector2Pool.recycle(vector2);
									Vector2 vectorJump2 = Vector2Pool.obtain(4.5f, 0f);
									heroBody.setLinearVelocity(vectorJump2);
									Vector2Pool.recycle(vectorJump2);
									break;
								case 3:
									// Below level 9 the first hero through scores the round, and
									// isOver stops later frames from scoring again while the hero
									// still overlaps the door. From level 9 on, roundwon is called
									// instead, under the same guard.
									if (levelNumber+1<=9) {
										if (!isOver) {
											RoundOver(hero);
										
										}
									}
									else if (!isOver) {
										roundwon(1);
									}
									break;
								
								default:
									break;
								}
							}
						
							
						}
					}

				}
			});
		}
		/**
		 * Does nothing unless couldJump is set. Otherwise it plays one of two jump sounds at
		 * random, pushes the hero up, spins the sprite once and closes the gate until
		 * setCouldJump(true) opens it again.
		 */
		public void HeroJumpOperation() {

			if (couldJump == true) {
				int soundtype = MathUtils.random(0, 1);
				switch (soundtype) {
				case 0: {
					SFXManager.playJump1(1, 1);
					break;
				}
					

				case 1: {
					SFXManager.playJump2(1, 1);
					break;
				}
					
				}

			
				// Box2D clears applied forces after each step, so the upward 450 at the body's
				// center acts as a short kick rather than a lasting push.
				heroBody.applyForce(0, 450, heroBody.getPosition().x,heroBody.getPosition().y);
				// One full turn over 0.7 s; only the sprite turns, since the connector ignores the
				// body's rotation.
				hero.registerEntityModifier(new RotationModifier(0.7f, 0, 360,EaseLinear.getInstance()));
				couldJump = false;

			}

		}
	

		public boolean isCouldJump() {
			return couldJump;
		}

		public void setCouldJump(boolean couldJump) {
			this.couldJump = couldJump;
		}
		/**
		 * Mud burst state: isPS marks a burst as active, psdistime counts its age, and psX, psY
		 * hold where it plays.
		 */
		private boolean isPS;
		private float pstime = 0, psdistime = 0, psX = -100, psY = -100;
		
		// hero and monsters collisions
		public void checkCollisions() {
			// Each enemy that overlaps hero 1's box sends hero 1 back through reAgainNow, and the
			// burst point is set 3 to the left of and 5 above the enemy.
			if (mEnemies.size() != 0) {

				for (int i = 0; i < mEnemies.size(); i++) {
					if (mEnemies.get(i).collidesWith(heroCollides)){
						psX = mEnemies.get(i).getX() - 3;
						psY = mEnemies.get(i).getY() + 5;
						isPS = true;
						
					 	 
						reAgainNow(mEnemies.get(i).getEnemyLayer());
					}
				}
			}
			// The same test for hero 2, which goes back through reAgainNow2; if both heroes are
			// hit in one frame, the burst plays at the later hit.
			if (mEnemies.size() != 0) {

				for (int i = 0; i < mEnemies.size(); i++) {
					if (mEnemies.get(i).collidesWith(heroCollides2)){
						psX = mEnemies.get(i).getX() - 3;
						psY = mEnemies.get(i).getY() + 5;
						isPS = true;
						
					 	 
						reAgainNow2(mEnemies.get(i).getEnemyLayer());
					}
				}
			}
		}
		/**
		 * Handles a hero 1 death: a random death sound, DeadCal raised and shown on the HUD and
		 * above the hero, then a restart at x -0.3125 on the enemy's row with the rightward speed
		 * restored. Layer 1 sends the hero to y 225/16 = 14.0625, layer 2 to 9.0625 and layer 3 to
		 * 4.6875; any other layer leaves the hero where it is.
		 */
		public void reAgainNow(int EnemyType) {
			int soundtype = MathUtils.random(0, 1);
			switch (soundtype) {
			case 0: {
				SFXManager.playDead1(1, 1);
				break;
			}
				

			case 1: {
				SFXManager.playDead2(1, 1);
				break;
			}
				
			}
		
			DeadCal++;
			DeadNumber.setText(String.valueOf(DeadCal));
			DeadHeroText.setText(String.valueOf(DeadCal));
			switch (EnemyType) {
			case 1:
				Vector2 vector1 = Vector2Pool.obtain(-5f / 16f, 225f / 16f);
				heroBody.setTransform(vector1, 0f );
				Vector2Pool.recycle(vector1);
				Vector2 vectorJump1 = Vector2Pool.obtain(4.5f, 0f);
				heroBody.setLinearVelocity(vectorJump1);
				Vector2Pool.recycle(vectorJump1);
				break;
			case 2:
				Vector2 vector2 = Vector2Pool.obtain(-5f / 16f, 145f / 16f);
				heroBody.setTransform(vector2, 0f );
				Vector2Pool.recycle(vector2);
				Vector2 vectorJump2 = Vector2Pool.obtain(4.5f, 0f);
				heroBody.setLinearVelocity(vectorJump2);
				Vector2Pool.recycle(vectorJump2);
				break;
			case 3:
				Vector2 vector3 = Vector2Pool.obtain(-5f / 16f, 75f / 16f);
				heroBody.setTransform(vector3, 0f );
				Vector2Pool.recycle(vector3);
				Vector2 vectorJump3 = Vector2Pool.obtain(4.5f, 0f);
				heroBody.setLinearVelocity(vectorJump3);
				Vector2Pool.recycle(vectorJump3);
				break;
				
			}

		}

		private SpriteParticleSystem particleSystem;
		private PointParticleEmitter ppe;
		/**
		 * Builds the mud splash used on enemy hits: a point emitter spawning 30 to 35 particles
		 * per second, with at most 100 alive at once.
		 */
		private void initMUDPSystem() {
			
			ppe = new PointParticleEmitter(400, 240);

			particleSystem = new SpriteParticleSystem(ppe, 30, 35, 100,
					resourceManager.mudTextureRegion, vbom);
			particleSystem
					.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(
							GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA));
			// Each particle flies off at a random speed of up to 80 on each axis, starts at a
			// random rotation and full alpha, and lives 1.4 to 1.9 s.
			particleSystem
					.addParticleInitializer(new VelocityParticleInitializer<Sprite>(
							-80, 80, -80, 80));
			particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(
					0.0f, 360.0f));
			particleSystem
					.addParticleInitializer(new AlphaParticleInitializer<Sprite>(
							1.0f));
			particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(
					1.4f,
					1.9f));

			particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(1f, 0f,
					0.9f,
					0.7f));
			// Between 0.4 s and 0.8 s into its life, each particle shrinks from scale 0.8 to 0.
			particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0.4f, 0.8f,
					0.8f, 0f));
			particleSystem.setZIndex(999);
			this.attachChild(particleSystem);
			// The emitter is parked far off screen until showMUDParticle moves it to a hit.
			ppe.setCenter(-1000f, -1000f);

		}

		/**
		 * Called on every frame of an active burst, so the emitter keeps spawning at the hit point
		 * until the scene's update handler turns spawning off.
		 */
		private void showMUDParticle(float x, float y) {
			mudTime = 0.2f;

			particleSystem.setParticlesSpawnEnabled(true);
			ppe.setCenter(x, y);
		}
		/**
		 * Ends a round from level 9 on: a lower death count is stored as the new best, the given
		 * player gains a point, then the winner banner drops in and the replay button appears.
		 */
		private void roundwon(int player)
		{
			// Set first, as in RoundOver, so the door test in later frames cannot score it again.
			isOver = true;
			SFXManager.playRoundWin(1, 1);
			if (DeadCal < best)
			{
				UserData.getInstance().setBestcomplete(DeadCal);
			}
			String Winneris;
			if (player == 1)
			{
			
				PlayOneScore++;
			}
			else
			{
				
				PlayTwoScore++;

			}
			// A tie names PlayerTwo: at 3 to 3 the greater-than test fails.
			if (PlayOneScore > PlayTwoScore)
			{
				Winneris = "PlayerOne";
			}
			else
			{
				Winneris = "PlayerTwo";
			}
			completed.setText("The Winner is:  "+ Winneris);
			// The banner waits 0.3 s, then falls from (400, 540) to the middle over 0.4 s while
			// shrinking from scale 10 to 1 over 0.5 s. The listener fires when the whole sequence
			// ends, after about 0.8 s, and reveals the replay button.
			completed.registerEntityModifier(new SequenceEntityModifier(

					new IEntityModifier.IEntityModifierListener() {
						@Override
						public void onModifierStarted(
								final IModifier<IEntity> pEntityModifier,
								final IEntity pEntity) {
						
						}

						@Override
						public void onModifierFinished(
								final IModifier<IEntity> pEntityModifier,
								final IEntity pEntity) {

							showReAgainbutton();

						}
					},
					new DelayModifier(0.3f),
					new ParallelEntityModifier(new MoveModifier(0.4f, 400, 540,
							400, 240, EaseExponentialOut.getInstance()),
							new ScaleModifier(0.5f, 10, 1,
									EaseExponentialOut.getInstance()))));
		}


		private void showReAgainbutton()
		{
			ReAgainButton.clearEntityModifiers();
			// Scales to 0 and jumps to (400, 150) almost at once, so it is never seen moving, then
			// grows to full size over 0.3 s.
			ReAgainButton.registerEntityModifier(new SequenceEntityModifier(
					new ScaleModifier(0.01f, 1,0),
					new MoveModifier(0.01f, 400,150,400,150),
					new ScaleModifier(0.3f, 0,1,EaseQuadOut.getInstance())));
		}
		/**
		 * Builds the pause menu's three buttons on the scene itself rather than the HUD, at z 999,
		 * and parks them off screen. Exit returns to the menu scene, GoOn resumes play and reset
		 * loads level 1.
		 */
		private void initMenu()

		{

			Exit = new Sprite(400, 240, resourceManager.ExitButtonTextureRegion,
					vbom) {
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown())
					{
						setScale(0.85f);
					}
					if (pSceneTouchEvent.isActionUp()) {
						setScale(1f);					
						SceneManager.getInstance().createMenuFromGameScene(resourceManager.engine);
					}

					return super.onAreaTouched(pSceneTouchEvent,
							pTouchAreaLocalX, pTouchAreaLocalY);
				}

			};
			Exit.setZIndex(999);
			this.attachChild(Exit);

		
			GoOn = new Sprite(480, 240, resourceManager.GoOnButtonTextureRegion, vbom)
			{
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown())
					{
						setScale(0.85f);
						}
					if ((pSceneTouchEvent.isActionUp()))
					{
						setScale(1f);
					// Clearing ignore-update restarts the physics, clouds and collision checks
					// that ShowMenu froze.
					TimeGameScene.this.setIgnoreUpdate(false);
					
					// resume game
					HideMenu();

					}

					return super.onAreaTouched(pSceneTouchEvent,
							pTouchAreaLocalX, pTouchAreaLocalY);
				}

			};
			GoOn.setZIndex(999);

			this.attachChild(GoOn);

		

			reset = new Sprite(320, 240, resourceManager.ResetButtonTextureRegion,
					vbom) {
				@Override
				public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown())
					{
						setScale(0.85f);
					}
					if (pSceneTouchEvent.isActionUp()) {
						setScale(1f);
						SceneManager.getInstance().LoadTimeLevel(1, 2);
					
					}

					return super.onAreaTouched(pSceneTouchEvent,
							pTouchAreaLocalX, pTouchAreaLocalY);
				}

			};
			reset.setZIndex(999);
			this.attachChild(reset);

	

			registerTouchArea(Exit);
			registerTouchArea(reset);
			registerTouchArea(GoOn);

			// The menu starts hidden; only ShowMenu brings it on screen.
			HideMenu();

		}
	
		public void ShowMenu() {
			// Ignoring updates freezes the scene's update handlers, physics included, and its
			// children. Touch areas still receive events, which is how GoOn can resume.
			this.setIgnoreUpdate(true);
			
			Exit.setPosition(400, 240);
			GoOn.setPosition(520, 240);
			reset.setPosition(280, 240);

		}

		public void HideMenu() {
			// The buttons are moved far off screen rather than detached or unregistered, so their
			// touch areas stay registered.
			Exit.setPosition(1000, -10000);
			GoOn.setPosition(1000, -10000);
			reset.setPosition(1000, -10000);
	
		}
		
		/**
		 * Builds the bottom control strip in the HUD: a board holding player one's jump button on
		 * the left, player two's on the right and the score button between them.
		 */
		public void InitTwoJumpButtons() {
			ButtonBoard = new Sprite(400, 40,
					resourceManager.ButtonBoardTextureRegion, vbom);
			mHud.attachChild(ButtonBoard);
			JumpButtonOne = new Sprite(50, 42,
					resourceManager.JumpButtonOneTextureRegion, vbom);
			ButtonBoard.attachChild(JumpButtonOne);
		

			// An invisible 200 x 200 rectangle centered on the button widens its touch area;
			// returning false leaves the event for other touch areas.
			Rectangle JumpOne = new Rectangle(
					JumpButtonOne.getWidth() * 0.5f,
					JumpButtonOne.getHeight() * 0.5f, 200, 200, vbom) {
				@Override
				public boolean onAreaTouched(
						final TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						JumpButtonOne.setScale(0.85f);
					}
					if ((pSceneTouchEvent.isActionUp())) {

						JumpButtonOne.setScale(1f);
						HeroJumpOperation();
					}

					return false;
				}
			};

			JumpOne.setVisible(false);
			JumpButtonOne.attachChild(JumpOne);

			mHud.registerTouchArea(JumpOne);

	
			JumpButtonTwo = new Sprite(750, 42,
					resourceManager.JumpButtonTwoTextureRegion, vbom) {
				@Override
				public boolean onAreaTouched(
						final TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						setScale(0.85f);
					}
					if ((pSceneTouchEvent.isActionUp())) {
						setScale(1f);
						HeroJumpOperation2();
					}

					return super.onAreaTouched(pSceneTouchEvent,
							pTouchAreaLocalX, pTouchAreaLocalY);
				}
			};
			ButtonBoard.attachChild(JumpButtonTwo);

			// Player two's button is a touch area itself and also holds the larger invisible one.
			mHud.registerTouchArea(JumpButtonTwo);
			Rectangle JumpTwo = new Rectangle(0.5f
					* JumpButtonTwo.getWidth(), 0.5f
					* JumpButtonTwo.getHeight(), 200, 200, vbom) {
				@Override
				public boolean onAreaTouched(
						final TouchEvent pSceneTouchEvent,
						final float pTouchAreaLocalX,
						final float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						JumpButtonTwo.setScale(0.85f);
					}
					if ((pSceneTouchEvent.isActionUp())) {
						JumpButtonTwo.setScale(1f);
						HeroJumpOperation2();
					}

					return false;
				}
			};
			JumpTwo.setVisible(false);
			JumpButtonTwo.attachChild(JumpTwo);

			mHud.registerTouchArea(JumpTwo);
			
			// Positions are in the board's local coordinates, so y -30 places the score button
			// below the board's anchor.
			ScoreButton = new Sprite(400, -30,
					resourceManager.ScoreButtonTextureRegion, vbom);
			ButtonBoard.attachChild(ScoreButton);
			
			Sprite Sign  = new Sprite(ScoreButton.getWidth()*0.5f, ScoreButton.getHeight()*0.8f,
					resourceManager.ScoreSignButtonTextureRegion, vbom);
			Sign.setScale(0.7f);
			ScoreButton.attachChild(Sign);
		}

		/**
		 * Builds hero 2 the same way as hero 1, 10 pixels further right, without the death badge,
		 * with setNo(2) and body type hero2. Its handler treats doors the same way and calls
		 * roundwon(2) at the goal from level 9 on.
		 */
		public void InitHero2() {
			HashMap<String, String> userData = new HashMap<String, String>();
			userData.put("type", "hero2");
		
			heroRectangle2 = new Rectangle(10, 410, 19, 21, this.vbom);
		
			heroRectangle2.setZIndex(1);
			heroRectangle2.setAlpha(0);
			heroRectangle2.setVisible(true);

			hero2 = new HeroSprite(heroRectangle2.getWidth() * 0.5f, heroRectangle2.getHeight() * 0.5f, resourceManager.Hero2TextureRegion);
			hero2.setNo(2);
			hero2.animate(new long[] { 100, 100,100, 100 }, 0, 3, true);
			
			
			heroRectangle2.attachChild(hero2);
			hero2.setZIndex(998);
			hero2.setAlpha(1);
			hero2.setVisible(true);

			heroCollides2 = new Rectangle((hero2.getWidth() * 0.5f),
					(hero2.getHeight() * 0.5f), 18, 18, this.vbom);
			heroCollides2.setAlpha(0.6f);
			hero2.attachChild(heroCollides2);
			heroCollides2.setVisible(false);
			
			heroBody2 = PhysicsFactory.createCircleBody(mPhysicsWorld, heroRectangle2,
					BodyDef.BodyType.DynamicBody, OBJECT_FIXTURE_DEF);
			heroBody2.setUserData(userData);
		
			this.attachChild(heroRectangle2);
			mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(
					heroRectangle2, heroBody2, true, false));
			Vector2 vectorJump = Vector2Pool.obtain(4.5f, 0f);
			heroBody2.setLinearVelocity(vectorJump);
			Vector2Pool.recycle(vectorJump);
			
			
			hero2.registerUpdateHandler(new IUpdateHandler() {
				
				Vector2 vectorJump = Vector2Pool.obtain(4.5f, 0f);

				@Override
				public void reset() {
				
				}
				@Override
				public void onUpdate(float pSecondsElapsed) {
				
					// Same reset of horizontal speed as in hero 1's handler, holding hero 2 at 4.5
					// to the right.
					if (heroBody2.getLinearVelocity() != vectorJump)
					{
						float yv = heroBody2.getLinearVelocity().y;
						heroBody2.setLinearVelocity(vectorJump.x,yv);
					}
					if (mDoors.size()!=0) {
						for (int i = 0; i < mDoors.size(); i++) {
							if (mDoors.get(i).getDoorCollies().collidesWith(heroCollides2)) {
							
								switch (mDoors.get(i).getDoorNumber()) {
								case 1:
									Vector2 vector1 = Vector2Pool.obtain(-5f / 16f, 145f / 16f);
									heroBody2.setTransform(vector1, 0f );
									Vector2Pool.recycle(vector1);
									Vector2 vectorJump1 = Vector2Pool.obtain(4.5f, 0f);
									heroBody2.setLinearVelocity(vectorJump1);
									Vector2Pool.recycle(vectorJump1);
									break;
								case 2:
									Vector2 vector2 = Vector2Pool.obtain(-5f / 16f, 75f / 16f);
									heroBody2.setTransform(vector2, 0f );
									Vector2Pool.recycle(vector2);
									Vector2 vectorJump2 = Vector2Pool.obtain(4.5f, 0f);
									heroBody2.setLinearVelocity(vectorJump2);
									Vector2Pool.recycle(vectorJump2);
									break;
								case 3:
									if (levelNumber+1<=9) {
										if (!isOver) {
											RoundOver(hero2);
										
										}
									}
									else if (!isOver) {
										roundwon(2);
									}
									break;
								
								default:
									break;
								}
							}
						
							
						}
					}

				}
			});
		}
		/**
		 * Same jump as HeroJumpOperation, gated by couldJump2 and acting on hero 2.
		 */
		public void HeroJumpOperation2() {

			if (couldJump2 == true) {
				int soundtype = MathUtils.random(0, 1);
				switch (soundtype) {
				case 0: {
					SFXManager.playJump1(1, 1);
					break;
				}
					

				case 1: {
					SFXManager.playJump2(1, 1);
					break;
				}
					
				}

			
				heroBody2.applyForce(0, 450, heroBody2.getPosition().x,heroBody2.getPosition().y);
				hero2.registerEntityModifier(new RotationModifier(0.7f, 0, 360,EaseLinear.getInstance()));
				couldJump2 = false;

			}

		}
	

		public boolean isCouldJump2() {
			return couldJump2;
		}

		public void setCouldJump2(boolean couldJump) {
			this.couldJump2 = couldJump;
		}
		/**
		 * Restarts hero 2 on the same three rows that reAgainNow uses; no death count changes
		 * here.
		 */
		public void reAgainNow2(int EnemyType) {
			int soundtype = MathUtils.random(0, 1);
			switch (soundtype) {
			case 0: {
				SFXManager.playDead1(1, 1);
				break;
			}
				

			case 1: {
				SFXManager.playDead2(1, 1);
				break;
			}
				
			}
		
			switch (EnemyType) {
			case 1:
				Vector2 vector1 = Vector2Pool.obtain(-5f / 16f, 225f / 16f);
				heroBody2.setTransform(vector1, 0f );
				Vector2Pool.recycle(vector1);
				Vector2 vectorJump1 = Vector2Pool.obtain(4.5f, 0f);
				heroBody2.setLinearVelocity(vectorJump1);
				Vector2Pool.recycle(vectorJump1);
				break;
			case 2:
				Vector2 vector2 = Vector2Pool.obtain(-5f / 16f, 145f / 16f);
				heroBody2.setTransform(vector2, 0f );
				Vector2Pool.recycle(vector2);
				Vector2 vectorJump2 = Vector2Pool.obtain(4.5f, 0f);
				heroBody2.setLinearVelocity(vectorJump2);
				Vector2Pool.recycle(vectorJump2);
				break;
			case 3:
				Vector2 vector3 = Vector2Pool.obtain(-5f / 16f, 75f / 16f);
				heroBody2.setTransform(vector3, 0f );
				Vector2Pool.recycle(vector3);
				Vector2 vectorJump3 = Vector2Pool.obtain(4.5f, 0f);
				heroBody2.setLinearVelocity(vectorJump3);
				Vector2Pool.recycle(vectorJump3);
				break;
				
			}

		}
		/**
		 * Builds the end-of-round card off screen, and the small score display on ScoreButton,
		 * from the scores saved in UserData.
		 */
		private void initScoreCard() {
			// y -9760 keeps the card off screen until ShowScoreCard moves it to the middle.
			ScoreCard = new Sprite(400, -9760,resourceManager.ScoreCardTextureRegion, vbom);
			mHud.attachChild(ScoreCard);
			PlayOneScore = UserData.getInstance().getPlayOneScore();
			PlayTwoScore = UserData.getInstance().getPlayTwoScore();
			
			// The card's numbers sit 10000 below their slots, so they stay hidden when the card
			// arrives, and ShowTwoScores slides them in.
			PlayOneScoreText = new Text(ScoreCard.getWidth()*0.25f, ScoreCard.getHeight()*0.5f-10000,
					resourceManager.fontBig, String.valueOf(PlayOneScore), 3, vbom);
			PlayOneScoreText.setHorizontalAlign(HorizontalAlign.CENTER);
			PlayOneScoreText.setColor(1, 1, 1, 1f);
			ScoreCard.attachChild(PlayOneScoreText);
			
			
			PlayTwoScoreText = new Text(ScoreCard.getWidth()*0.75f, ScoreCard.getHeight()*0.5f-10000,
					resourceManager.fontBig, String.valueOf(PlayTwoScore), 3, vbom);
			PlayTwoScoreText.setHorizontalAlign(HorizontalAlign.CENTER);
			PlayTwoScoreText.setColor(1, 1, 1, 1f);
			ScoreCard.attachChild(PlayTwoScoreText);
			
			
			PlayOneScoreHud = new Text(ScoreButton.getWidth()*0.35f, ScoreButton.getHeight()*0.78f,
					resourceManager.font, String.valueOf(PlayOneScore), vbom);
			PlayOneScoreHud.setHorizontalAlign(HorizontalAlign.CENTER);
			PlayOneScoreHud.setColor(1, 1, 1, 1f);
			ScoreButton.attachChild(PlayOneScoreHud);
			
			
			PlayTwoScoreHud = new Text(ScoreButton.getWidth()*0.65f, ScoreButton.getHeight()*0.78f,
					resourceManager.font, String.valueOf(PlayTwoScore), vbom);
			PlayTwoScoreHud.setHorizontalAlign(HorizontalAlign.CENTER);
			PlayTwoScoreHud.setColor(1, 1, 1, 1f);
			ScoreButton.attachChild(PlayTwoScoreHud);
			// Each side's icon uses tile 3, and the lower score switches to tile 4. At 2 to 1,
			// player one keeps tile 3 and player two shows tile 4; a tie leaves both on 3.
			PlayerOneHud= new AnimatedSprite(ScoreButton.getWidth()*0.22f, ScoreButton.getHeight()*0.81f,
					resourceManager.HeroTextureRegion, vbom) ;
			PlayerOneHud.setCurrentTileIndex(3);
			ScoreButton.attachChild(PlayerOneHud);
			
			PlayerTwoHud= new AnimatedSprite(ScoreButton.getWidth()*0.78f, ScoreButton.getHeight()*0.81f,
					resourceManager.Hero2TextureRegion, vbom) ;
			PlayerTwoHud.setCurrentTileIndex(3);
			ScoreButton.attachChild(PlayerTwoHud);
			
			if (PlayOneScore>PlayTwoScore) {
				PlayerOneHud.setCurrentTileIndex(3);
				PlayerTwoHud.setCurrentTileIndex(4);
			}
			else {
				if (PlayOneScore==PlayTwoScore) {
					PlayerOneHud.setCurrentTileIndex(3);
					PlayerTwoHud.setCurrentTileIndex(3);
					
				}else {
					PlayerOneHud.setCurrentTileIndex(4);
					PlayerTwoHud.setCurrentTileIndex(3);
					}
			}
			
		}
		/**
		 * Opens the end-of-round card: a win sound and fresh numbers, then the card grows from
		 * scale 0 to 1 in the middle over 0.35 s. The HUD score button is moved away when the card
		 * starts, and both numbers are animated when it ends.
		 */
		private void ShowScoreCard() {
			SFXManager.playThisWin(1,1);
			PlayOneScoreText.setText(String.valueOf(PlayOneScore));
			PlayTwoScoreText.setText(String.valueOf(PlayTwoScore));
			ScoreCard.clearEntityModifiers();
			ScoreCard.registerEntityModifier(new SequenceEntityModifier(
			new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(final IModifier<IEntity> pEntityModifier,
						final IEntity pEntity) {
			
					ScoreButton.clearEntityModifiers();
					ScoreButton.registerEntityModifier(new MoveModifier(0.01f, 10000, -10000,
							10000, -10000));
					}
			@Override
			public void onModifierFinished(
					final IModifier<IEntity> pEntityModifier,
					final IEntity pEntity) {
					ShowTwoScores();
				
			}
			},
			new ScaleModifier(0.01f, 0,0),
			new MoveModifier(0.01f, 400,240,400,240),
			new ScaleModifier(0.35f, 0, 1, EaseStrongOut.getInstance())));
			}
			/**
			 * Each number drops from 300 above its slot, at 27% and 73% of the card's width, while
			 * shrinking from scale 7 to 1, both over 0.3 s.
			 */
			private void ShowTwoScores() {
				PlayOneScoreText.clearEntityModifiers();
				PlayTwoScoreText.clearEntityModifiers();
				PlayOneScoreText.registerEntityModifier(new ParallelEntityModifier(
						new MoveModifier(0.3f,  ScoreCard.getWidth()*0.27f, ScoreCard.getHeight()*0.5f+300, 
								ScoreCard.getWidth()*0.27f, ScoreCard.getHeight()*0.5f, EaseExponentialOut.getInstance()),
								new ScaleModifier(0.3f, 7,1,EaseExponentialOut.getInstance())));
				// Player two's number waits 2 s after its animation and then loads the next level;
				// on level 4, LoadTimeLevel(5, 2) runs about 2.3 s after the card finishes
				// opening.
				PlayTwoScoreText.registerEntityModifier(new SequenceEntityModifier(
			new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(final IModifier<IEntity> pEntityModifier,
						final IEntity pEntity) {
					}

				@Override
				public void onModifierFinished(
						final IModifier<IEntity> pEntityModifier,
						final IEntity pEntity) {
		
					SceneManager.getInstance().LoadTimeLevel(levelNumber+1, 2);
				}
			},
						new ParallelEntityModifier(
								new MoveModifier(0.3f,  ScoreCard.getWidth()*0.73f, ScoreCard.getHeight()*0.5f+300, 
										ScoreCard.getWidth()*0.73f, ScoreCard.getHeight()*0.5f, EaseExponentialOut.getInstance()),
										new ScaleModifier(0.3f, 7,1,EaseExponentialOut.getInstance())),
										new DelayModifier(2f)));
		
	
			}
			/**
			 * Ends a round below level 9. isOver is set first, the hero's number decides whose
			 * score rises and opens the card, and both scores are saved so the next level starts
			 * with them. A number other than 1 or 2 only saves the unchanged scores.
			 */
			private void RoundOver(HeroSprite hero)
			{
			isOver = true;
			switch(hero.getNo()){
				case 1:
					PlayOneScore++;
					ShowScoreCard();
					break;
				case 2:
					PlayTwoScore++;
					ShowScoreCard();
					break;
				default:
					break;
				
			}
			
			UserData.getInstance().setPlayOneScore(PlayOneScore);
			UserData.getInstance().setPlayTwoScore(PlayTwoScore);
			
			}

		
		
}
