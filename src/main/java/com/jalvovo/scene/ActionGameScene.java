/*
 * Builds and runs one level of a side-scrolling runner on AndEngine with a Box2D world.
 * createScene reads the current chapter and level from UserData, then builds things in a fixed
 * order: the physics world and its contact listener, helpers and lists, the HUD, drifting clouds,
 * border rectangles, the TMX map and its entities, the hero, a mud particle system and a hidden
 * pause menu. Each frame a scene update handler tests the hero's collision square against every
 * enemy. A handler on the hero sprite tests it against every door. Enemy hits count a death and
 * respawn the hero; doors teleport the hero, load the next level or finish the chapter. Releasing
 * a touch anywhere makes the hero jump once, until setCouldJump re-enables it.
 */
package com.jalvovo.scene;

import android.hardware.SensorManager;
import android.opengl.GLES20;

import com.teldevex.dash.EnemySprite;
import com.teldevex.dash.GameTools;
import com.teldevex.dash.WorldContact;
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

public class ActionGameScene extends BaseScene implements IOnAreaTouchListener, IOnSceneTouchListener {

    public HUD mHud;
    public static final boolean DEBUG = false;
    /**
     * Running death count for the chapter: seeded from UserData in InitPart, raised by one per
     * enemy hit, and written back before the next level loads so it carries across levels.
     */
    private int DeadCal;
    private Text ChapterText, LevelText;
    private Text DeadNumber;
    private Text completed;
    /**
     * Lowest stored death count for a finished chapter; roundwon overwrites it only when DeadCal
     * is strictly lower.
     */
    private int best;
    private Rectangle heroRectangle;
    private Rectangle heroCollides;//for checking collies
    public AnimatedSprite mPlayer;
    private static HashMap<String, String> userData;
    public FixedStepPhysicsWorld mPhysicsWorld;
    private TMXTiledMap mTMXTiledMap;
    /**
     * Static, so the anonymous button and update-handler classes and every later scene instance
     * see the values loaded by the most recent createScene.
     */
    private static int chapterNumber;
    private static int levelNumber;
    private int mLevel = 0;
    private int mChapter = 0;
    // wall
    private final static short WALL = 0x0001;
    /**
     * Collision category bits: WALL is 1, OBJECT is 2, BOMB is 4.
     */
    private final static short OBJECT = 0x0001 << 1;
    /**
     * 1 | 2 gives 3, so a fixture using MASK collides with both walls and objects.
     */
    private final static short MASK = WALL | OBJECT;
    /**
     * BOMB fixtures use 4 as both category and mask, so they collide only with other BOMB
     * fixtures.
     */
    private final static short BOMB = 0x0001 << 2;
    /**
     * Arguments are density, elasticity, friction, sensor flag, category bits, mask bits and group
     * index; group 0 leaves filtering to category and mask alone.
     */
    public static final FixtureDef STATIC_FIXTURE_DEF = PhysicsFactory.createFixtureDef(0, 0, 0f, false, WALL, MASK, (short) 0);
    /**
     * Sensor fixture: it reports contacts to the listener but produces no collision response.
     */
    public static final FixtureDef STATIC_GOAL_FIXTURE_DEF = PhysicsFactory.createFixtureDef(0, 0, 10, true, WALL, MASK, (short) 0);
    public static final FixtureDef OBJECT_LEVEL_FIXTURE_DEF = PhysicsFactory.createFixtureDef(1, 0, 10, false, OBJECT, MASK, (short) 0);
    /**
     * All-zero density, bounce and friction; the hero's circle body uses this, so it slides
     * without friction or rebound.
     */
    public static final FixtureDef OBJECT_FIXTURE_DEF = PhysicsFactory.createFixtureDef(0, 0, 0f, false, OBJECT, MASK, (short) 0);
    public static final FixtureDef OBJECT_STONE_FIXTURE_DEF = PhysicsFactory.createFixtureDef(0.6f, 0.4f, 0.4f, false, OBJECT, MASK, (short) 0);
    public static final FixtureDef OBJECT_BULLET_FIXTURE_DEF = PhysicsFactory.createFixtureDef(1f, 1f, 0.1f, false, OBJECT, MASK, (short) 0);
    public static final FixtureDef OBJECTBOMB_FIXTURE_DEF = PhysicsFactory.createFixtureDef(3f, 0f, 0f, false, BOMB, BOMB, (short) 0);
    public static final FixtureDef OBJECT_LEVEL_BALL_FIXTURE_DEF = PhysicsFactory.createFixtureDef(0f, 0f, 0f, false, OBJECT, MASK, (short) 0);
    public static final FixtureDef OBJECT_LEVEL_BOXICE_FIXTURE_DEF = PhysicsFactory.createFixtureDef(1.5f, 0.1f, 0.1f, false, OBJECT, MASK, (short) 0);
    public static final FixtureDef OBJECT_LEVEL_BOXSPRING_FIXTURE_DEF = PhysicsFactory.createFixtureDef(1f, 1f, 0.8f, false, OBJECT, MASK, (short) 0);
    public static final FixtureDef OBJECT_LEVEL_BOXMETAL_FIXTURE_DEF = PhysicsFactory.createFixtureDef(3.5f, 0f, 0.3f, false, OBJECT, MASK, (short) 0);
    /**
     * Receives every Box2D contact in mPhysicsWorld; it is built with this scene so its callbacks
     * can act on it.
     */
    private ContactListener mContactListener;
    public static GameTools gameTools;
    public static DartFactory dartFactory;
    public static DartOperations dartOperations;
    public static ZombieFactories zombieFactories;
    public static windEffect windEffect;
    /**
     * Scanned every frame by the hero's update handler; an empty list skips the scan.
     */
    public ArrayList<doorSprite> mDoors;
    /**
     * Scanned every frame by checkCollisions against heroCollides.
     */
    public ArrayList<EnemySprite> mEnemies;
    private static PhysicsConnector physicsConnector;
    private AnimatedSprite hero;
    private Body heroBody;
    /**
     * Jump gate: HeroJumpOperation clears it, and only setCouldJump sets it again.
     */
    private boolean couldJump;
    private Rectangle UpRectangle, DownRectangle, LeftRectangle, RightRectangle;
    private Sprite[] CloudSprites;
    private SpriteParticleSystem particleSystem;
    private PointParticleEmitter ppe;
    /**
     * Where the mud burst is drawn; the initial -100 keeps it off-screen until an enemy hit sets
     * it.
     */
    private float mudTime=0.01f,psX=-100,psY=-100;
    /**
     * True while a mud burst is running; set by checkCollisions and cleared by the scene update
     * handler after 0.4 s.
     */
    private boolean isPS=false;
    /**
     * Set once by roundwon so the end-of-chapter sequence cannot start twice.
     */
    private boolean isOver;
    /**
     * psdistime adds up the seconds since the current mud burst began.
     */
    private float pstime=0,psdistime=0;
    private Sprite ButtonBoard;
    private Sprite Exit,GoOn,reset;
    private Sprite ReAgainButton;
    
    /**
     * Pool of floating texts that fade, shrink and straighten out by themselves, then put
     * themselves back in the pool.
     */
    GenericPool<Text> MoneyTextPool = new GenericPool<Text>() {

        @Override
        protected Text onAllocatePoolItem() {
            
        // Each new item starts off-screen at (1000, -1000) and holds at most 20 characters.
        return new Text(1000, -1000,resourceManager.font,"",20,vbom){
        	
        	// Keeps a reference to this Text, because inside the Runnable below the word this
        	// refers to the Runnable.
        	final Text thisText = this;
        	
        	@Override
        	public void onAttached(){
        		setVisible(true);
        		setAlpha(1f);
        		setScale(1.5f);
        		setRotation(MathUtils.random(-15f,15f));
        	}
        	
        	@Override
        	protected void onManagedUpdate(float pSecondsElapsed){
        			super.onManagedUpdate(pSecondsElapsed);
                        
                        // Alpha falls by one unit per second, so starting from 1 it passes 0.1
                        // after about 0.9 s.
                        setAlpha(getAlpha()-pSecondsElapsed/1);
                        setScale(getScaleX()-pSecondsElapsed);
                        // Rotation shrinks in proportion to itself: at 60 fps each frame keeps
                        // about 98.3% of the angle, easing toward zero.
                        setRotation(getRotation()-getRotation()*pSecondsElapsed*1);
        		if(getAlpha()<=0.1f){
        			setVisible(false);

                            // Detaching and recycling are deferred to the update thread rather
                            // than done inside this update call, so the parent's child list is not
                            // changed while it is being iterated.
                            engine.runOnUpdateThread(new Runnable() {
                                @Override
                                public void run() {
                                        thisText.detachSelf();
                                        MoneyTextPool.recyclePoolItem(thisText);

                                }
                            });
	                    

        		}
                       
        	}
            };
  
        }
   };

    @Override
    public void createScene() {
        
        // Centres the camera on the 800x480 area used by the walls, clouds and menu positions.
        camera.setCenter(400, 240);

        // UserData must be initialised before the level, chapter and death counts are read from
        // it.
        UserData.getInstance().init(resourceManager.context);

        levelNumber = UserData.getInstance().getCurrentLevel();
        chapterNumber = UserData.getInstance().getCurrentChapter();
        // Level 1 starts a chapter's death count from zero; later levels keep the count saved by
        // the exit door.
        if (levelNumber == 1) {
            UserData.getInstance().setDeadnumber(0);
        }

        // 60 steps per second, gravity twice Earth's pointing down (about -19.6 m/s²), sleeping
        // disabled, and 8 velocity and 3 position iterations.
        mPhysicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0, -SensorManager.GRAVITY_EARTH * 2), false, 8, 3);
        mContactListener = new WorldContact(resourceManager.activity, this);
        mPhysicsWorld.setContactListener(mContactListener);
        // Physics steps as a scene update handler, so ShowMenu's setIgnoreUpdate(true) also
        // freezes the world.
        registerUpdateHandler(mPhysicsWorld);
        final Sprite bg = new Sprite(400, 240, resourceManager.Chapter1BackTextureRegion, vbom);
        final SpriteBackground spbg = new SpriteBackground(bg);
        setBackground(spbg);
        setBackgroundEnabled(true);
        
        // The order matters. InitPart creates the door and enemy lists the update handlers scan,
        // and it seeds the DeadCal that createHud displays. The physics world must exist before
        // InitHero builds the hero body in it.
        InitPart();
        
        createHud();
        CreateCloud();

        InitWallAround();

        LoadTMX(chapterNumber, levelNumber);
        InitHero();
        initMUDPSystem();
        initMenu();
        // Applies the z-index values set so far, such as the negative cloud values, map layers at
        // 8, and particles and menu at 999.
        sortChildren();
        setOnAreaTouchListener(this);
        setOnSceneTouchListener(this);
        // Runs every frame: the enemy check first, then the mud burst timer. Spawning is
        // re-enabled at psX, psY each frame until psdistime passes 0.4 s, which is about 24 frames
        // at 60 fps. Then spawning stops and the timer resets.
        registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void onUpdate(float pSecondsElapsed) {
                checkCollisions();
                if (isPS) {
                    psdistime += pSecondsElapsed;

                    showMUDParticle(psX, psY);

                  
                    if (psdistime > 0.4f) {
                        psdistime = 0;
                        isPS=false;
                        particleSystem.setParticlesSpawnEnabled(false);
                    }
                }
            }

            @Override
            public void reset() {

            }
        });
        System.gc();
    }

    @Override
    public void disposeScene() {
        // Teardown runs on the update thread so it does not overlap a physics step or entity
        // update in progress.
        resourceManager.engine.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {

                // The null check and the later assignment to null make a second run skip the
                // physics teardown. Connectors are cleared before the world is disposed.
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
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_TIMEGAME;
    }

    @Override
    public void onBackKeyPressed() {
        // The back key leaves the level and goes straight to the menu.
        SceneManager.getInstance().createMenuFromGameScene(engine);
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, ITouchArea iTouchArea, float v, float v2) {
        return false;
    }

    @Override
    public boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {
        if (touchEvent.isActionDown()) {
            
        }
        // The jump fires on release, not on press. Returning false leaves the event unconsumed.
        if (touchEvent.isActionUp()) {
            HeroJumpOperation();
        }
        return false;
    }

    /**
     * The static helpers are replaced on every createScene, so they always refer to the helpers of
     * the newest scene.
     */
    private void InitPart() {

        gameTools = new GameTools();
        dartFactory = new DartFactory();
        dartOperations = new DartOperations();
        zombieFactories=new ZombieFactories(this);
        mDoors = new ArrayList<doorSprite>();
        mEnemies = new ArrayList<EnemySprite>();
        DeadCal = UserData.getInstance().getDeadNumber();
        couldJump = true;
    }

    private void createHud() {
        
        mHud = new HUD();
        InitButtom();

        LevelText = new Text(0, 0, resourceManager.font, String.valueOf(levelNumber), vbom);
        LevelText.setX(740f);
        LevelText.setY(450f);
        LevelText.setHorizontalAlign(HorizontalAlign.CENTER);
        
        ChapterText = new Text(0, 0, resourceManager.font, " - "+String.valueOf(chapterNumber), vbom);
        ChapterText.setX(765f);
        ChapterText.setY(450f);
        ChapterText.setHorizontalAlign(HorizontalAlign.CENTER);
        
        Sprite DeadIcon = new Sprite(0,0,resourceManager.DeadTextureRegion,vbom);
        DeadIcon.setPosition(30, 30);
        mHud.attachChild(DeadIcon);


        // The death counter holds up to 30 characters and is refreshed by reAgainNow on each
        // death.
        DeadNumber = new Text(0, 0, resourceManager.font, String.valueOf(DeadCal), 30, vbom);
        DeadNumber.setPosition(90, 30);
        DeadNumber.setColor(1f, 0.2f, 0.4f, 1f);
        DeadNumber.setScale(1);
        DeadNumber.setHorizontalAlign(HorizontalAlign.CENTER);
        mHud.attachChild(DeadNumber);

        // The pause button shrinks while pressed and opens the pause menu on release. Returning
        // true consumes the touch.
        final AnimatedSprite PauseToggle = new AnimatedSprite(750, 40, resourceManager.PauseButtonTextureRegion, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                        float pTouchAreaLocalX,
                        float pTouchAreaLocalY) {
                    if(pSceneTouchEvent.isActionDown()){
                        setScale(0.85f);
                        
                    }      
                    if(pSceneTouchEvent.isActionUp()) {
                        setScale(1f);
                        ShowMenu();
                    }
                    return true;
            }
        };

        mHud.attachChild(PauseToggle);
        mHud.registerTouchArea(PauseToggle);

        // Parked off-screen at (1000, -1000) until roundwon updates its text and animates it into
        // view.
        completed = new Text(1000, -1000, resourceManager.font, "Mission Completed! Dead: " + String.valueOf(DeadCal), 30, vbom);
        completed.setColor(1f, 0.1f, 0.2f);
        completed.setHorizontalAlign(HorizontalAlign.CENTER);

        mHud.attachChild(completed);

        best = UserData.getInstance().getBestcomplete();
        Text BestCompleted = new Text(400, 30, resourceManager.font, "Best: " + String.valueOf(best), vbom);
        BestCompleted.setScale(0.8f);
        
        mHud.attachChild(BestCompleted);
        
        // Level 9 is the last one: the exit door only advances while levelNumber + 1 is at most 9.
        if (levelNumber == 9) {
            Text FinalLevel = new Text(700, 135, resourceManager.font, "Final Level !!!", vbom);
            FinalLevel.setRotation(2);
            FinalLevel.setScale(0.85f);
            mHud.attachChild(FinalLevel);
            // A repeat count of -1 loops forever, pulsing the scale between 0.9 and 0.95 with a
            // 2.8 s cycle.
            FinalLevel.registerEntityModifier(
            new LoopEntityModifier(null, -1, null,
                    new SequenceEntityModifier(
                            new ScaleModifier(1.4f,0.9f,0.95f),
                            new ScaleModifier(1.4f,0.95f,0.9f)
                    ))
            );
            
        }
        
        // Parked off-screen until showReAgainbutton moves it to (400, 150). Releasing it reloads
        // level 1 of the current chapter.
        ReAgainButton = new Sprite(1000,-1000,resourceManager.ResetButtonTextureRegion,vbom){
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                        float pTouchAreaLocalX,
                        float pTouchAreaLocalY) {
                    if(pSceneTouchEvent.isActionDown()){
                        setScale(0.85f);
                        
                    }      
                    if(pSceneTouchEvent.isActionUp()) {
                        setScale(1f);
                        SceneManager.getInstance().LoadLevel(1, chapterNumber);
                    }
                    return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        // Registered on the HUD rather than the scene, so its touch area follows screen
        // coordinates.
        mHud.registerTouchArea(ReAgainButton);
        mHud.attachChild(ReAgainButton);
        
        camera.setHUD(mHud);
    }

    private void CreateCloud(){
        // Only five clouds are made. The loop uses the array slots as a counter, and each cloud
        // lives as a child of the scene.
        CloudSprites = new Sprite[5];
        
        for(final Sprite sprite:CloudSprites) {
            final Sprite curCloudSprite = new Sprite(
                    MathUtils.random(-(getWidth() * getScaleX()) / 2f, 800f + getWidth() * getScaleX() / 2f),
                    MathUtils.random(400f, 465f + getHeight() * getScaleY() / 2f),
                    resourceManager.CloudTextureRegion, vbom) {
                
                // One random value sets speed, size and depth together. For example, XSpeed 0.5
                // gives scale 0.5, z-index 500 - 4000 = -3500 and 30 px/s at 60 fps, so slower
                // clouds look smaller and farther away.
                private float XSpeed=MathUtils.random(0.2f, 1f);
                
                private boolean initialized = false;
                @Override
                protected void onManagedUpdate(final float pSecondsElapsed) {
                    super.onManagedUpdate(pSecondsElapsed);

                    // Scale and depth are applied on the first update, and the scene is re-sorted
                    // so the new z-index takes effect.
                    if(initialized == false) {
                        initialized = true;
                        setScale(XSpeed / 1f);
                        setZIndex( Math.round(XSpeed*1000f) - 4000);
                        ActionGameScene.this.sortChildren();
                    }
                    // Once the cloud is fully past the left edge, it gets a new speed and size and
                    // re-enters just beyond the right edge at 800 plus half its scaled width.
                    if(getX() < -(getWidth() * getScaleX()) / 2f) {
                        XSpeed=MathUtils.random(0.2f,  1f);
                        setScale(XSpeed / 1f);
                        setPosition(800f + getWidth() * getScaleX() / 2f, MathUtils.random(400f, 456f + getHeight() * getScaleY() / 2f));
                        setZIndex( Math.round(XSpeed*1000f) - 4000);
                        ActionGameScene.this.sortChildren();
                    }
                    // The step is measured in 1/60 s frames, so the speed per second is the same
                    // at any frame rate.
                    setPosition(getX() - XSpeed * (pSecondsElapsed / 0.016666f), getY());
                }
            };
            attachChild(curCloudSprite);
        }
        
        
    }
    private void LoadTMX(int cp, int lv) {
        try {
            final TMXLoader tmxLoader = new TMXLoader(resourceManager.context, engine.getTextureManager(), TextureOptions.BILINEAR_PREMULTIPLYALPHA, vbom);
            // Asset path built from chapter and level; for example, chapter 1, level 3 gives
            // tmx/Chapter1/Level3.tmx.
            mTMXTiledMap = tmxLoader.loadFromAsset("tmx/Chapter" + cp + "/Level" + lv + ".tmx");
        } catch (final TMXLoadException tmxLoadException) {

        }
        float LayerWidth=0;
        float LayerHeight=0;
        for (final TMXLayer tmxLayer : mTMXTiledMap.getTMXLayers()) {
            
            if(LayerWidth==0 && LayerHeight==0) {
                            LayerWidth = tmxLayer.getWidth();
                            LayerHeight = tmxLayer.getHeight();
                    }
            // An entity can have only one parent, so each layer is detached from the map before
            // this scene adopts it. Z-index 8 places it above the negative-depth clouds.
            tmxLayer.detachSelf();
            this.attachChild(tmxLayer);
            tmxLayer.setZIndex(8);
            
            
            
        }
        
       // Each object's type comes from three sources in order. It is empty by default. The value
       // of the group's first property replaces it, and an object property named type overrides
       // both.
       for (final TMXObjectGroup group : this.mTMXTiledMap.getTMXObjectGroups()) {
               for(TMXObject object : group.getTMXObjects()) {
                   String type = "";
                   if(group.getTMXObjectGroupProperties().size()>0) {
                                type = group.getTMXObjectGroupProperties().get(0).getValue();
                    }
                   // Object properties are copied into a fresh map per object; if a name appears
                   // twice, the later value wins.
                   HashMap<String, String> properties = new HashMap<String, String>();
                    int i=0;
                    int size = object.getTMXObjectProperties().size();
                    while(i<size) {
                        properties.put(object.getTMXObjectProperties().get(i).getName(), object.getTMXObjectProperties().get(i).getValue());
                        ++i;
                    }
                   if(properties.containsKey("type")) {
                        type = properties.get("type");
                    }
                    // Raw TMX position and size go to Entities with the resolved type, which
                    // decides what is created and added to this scene.
                    Entities.addGameEntity(resourceManager.activity, this, mPlayer, object.getX(), object.getY(), object.getWidth(), object.getHeight(), type, properties);

               }
                
           
        }
          
    }
    /**
     * Four 10 px strips along the edges of the 800x480 view, added as plain rectangles with no
     * body created here and shown only when DEBUG is true.
     */
    private void InitWallAround() {
        UpRectangle = new Rectangle(400, 480, 800, 10, vbom);
        DownRectangle = new Rectangle(400, 0, 800, 10, vbom);
        LeftRectangle = new Rectangle(0, 240, 10, 480, vbom);
        RightRectangle = new Rectangle(800, 240, 10, 480, vbom);

        attachChild(UpRectangle);
        attachChild(DownRectangle);
        attachChild(LeftRectangle);
        attachChild(RightRectangle);
        
        UpRectangle.setVisible(DEBUG);
        DownRectangle.setVisible(DEBUG);
        LeftRectangle.setVisible(DEBUG);
        RightRectangle.setVisible(DEBUG);
    }
    
    public void InitHero() {
                
                // Tagging the body's user data with type hero lets contact callbacks pick out the
                // hero body. This local map hides the static userData field.
                HashMap<String, String> userData = new HashMap<String, String>();
                userData.put("type", "hero");

                // The 19x21 rectangle is the node the physics body moves. It is transparent unless
                // DEBUG, and the sprite and collision square hang off it.
                heroRectangle = new Rectangle(0, 410, 19, 21, vbom);
                heroRectangle.setZIndex(1);
                heroRectangle.setAlpha(DEBUG ? 0.6f : 0);
                heroRectangle.setVisible(true);
                // The sprite is placed at half the rectangle's width and height, which centres it
                // on the rectangle in local coordinates.
                hero = new AnimatedSprite(heroRectangle.getWidth()*0.5f,heroRectangle.getHeight()*0.5f,resourceManager.HeroTextureRegion, vbom);
                // Loops frames 0 to 3, each shown for 100 ms.
                hero.animate(new long[]{100,100,100,100},0,3,true);
                heroRectangle.attachChild(hero);
                hero.setZIndex(998);
                hero.setAlpha(1f);
                hero.setVisible(true);
                // The 18x18 square centred on the sprite is the shape tested against doors and
                // enemies; the body's circle plays no part in those tests.
                heroCollides=new Rectangle(hero.getWidth()* 0.5f, hero.getHeight()* 0.5f, 18f, 18f, vbom);
                
                heroCollides.setAlpha(0.6f);
                hero.attachChild(heroCollides);
                heroCollides.setVisible(DEBUG);
                
                // A circle body sized from the rectangle, using the frictionless, bounce-free
                // OBJECT_FIXTURE_DEF.
                heroBody = PhysicsFactory.createCircleBody(mPhysicsWorld, heroRectangle, BodyDef.BodyType.DynamicBody,
                                OBJECT_FIXTURE_DEF);

                heroBody.setUserData(userData);
                attachChild(heroRectangle);

                // The connector copies position but not rotation, so the body's spin never turns
                // the rectangle; the visible spin comes from the jump's RotationModifier.
                mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(heroRectangle, heroBody, true, false));
                // Starting velocity of 4.5 m/s to the right, which is 144 px/s at the default 32
                // px per metre. Pooled vectors are returned right after use.
                final Vector2 vectorJump=Vector2Pool.obtain(4.5f, 0);
                heroBody.setLinearVelocity(vectorJump);
                Vector2Pool.recycle(vectorJump);
                
                ////////door checking
                hero.registerUpdateHandler(new IUpdateHandler(){
                    @Override
                    public void onUpdate(float pSecondsElapsed) {
                        if (mDoors.size() != 0) {
                             int i = 0;while(i<mDoors.size()) {

                                    if(mDoors.get(i).getDoorCollies().collidesWith(heroCollides))
                                    {
                                        // Doors 1 and 2 teleport the hero and restore its run
                                        // speed; door 3 ends the level. Any other door number does
                                        // nothing.
                                        switch(mDoors.get(i).getDoorNumber()){
                                            case 1:
                                                // (-0.3125, 9.0625) m is (-10, 290) px at 32 px per
                                                // metre, just left of the view. Door 2's (-0.3125,
                                                // 4.6875) m is (-10, 150) px.
                                                final Vector2 vector1=Vector2Pool.obtain(-0.3125f, 9.0625f);
                                                heroBody.setTransform(vector1,0);
                                                Vector2Pool.recycle(vector1);
                                                final Vector2 vectorJump1=Vector2Pool.obtain(4.5f, 0);
                                                heroBody.setLinearVelocity(vectorJump1);
                                                Vector2Pool.recycle(vectorJump1);
                                                break;
                                            case 2:
                                                final Vector2 vector2=Vector2Pool.obtain(-0.3125f, 4.6875f);
                                                heroBody.setTransform(vector2,0);
                                                Vector2Pool.recycle(vector2);
                                                final Vector2 vectorJump2=Vector2Pool.obtain(4.5f, 0);
                                                heroBody.setLinearVelocity(vectorJump2);
                                                Vector2Pool.recycle(vectorJump2);
                                                break;
                                            case 3:
                                                // Levels 1 to 8 play the win sound, save the death
                                                // count and load the next level. On level 9 the
                                                // isOver flag lets roundwon run only once.
                                                if(levelNumber+1<=9){
                                                    SFXManager.getInstance().playThisWin(1f, 1f);

                                                    UserData.getInstance().setDeadnumber(DeadCal);

                                                    SceneManager.getInstance().LoadLevel(levelNumber+1, chapterNumber);
                                                    
                                                 }else if(!isOver){
                                                   roundwon();                                                    
                                                }
                                                
                                                break;
                                        }
                                            
                                    }

                                i++;}

                         }

                    }

                    @Override
                    public void reset() {
                        
                        }
                });
                
              
    }
    
    public void HeroJumpOperation(){
     
        if(couldJump){
            // Random int 0 or 1, both ends inclusive, picks one of two jump sounds.
            final int soundtype=MathUtils.random(0, 1);
            switch(soundtype){
                case 0:
                    SFXManager.getInstance().playJump1(1f, 1f);
                    break;
                case 1:
                    SFXManager.getInstance().playJump2(1f, 1f);
                    break;
            }
        
        // A 450 N force at the body's centre. Box2D gives a zero-density dynamic body a mass of 1
        // kg and clears forces after each step. Over one 1/60 s step this adds about 7.5 m/s
        // upward.
        heroBody.applyForce(0,450f, heroBody.getPosition().x,heroBody.getPosition().y);
        // A full turn over 0.7 s on the sprite only; the body and the rectangle stay unrotated.
        hero.registerEntityModifier(new RotationModifier(0.7f, 0f, 360f, EaseLinear.getInstance()));
        couldJump=false;
        }
    }
    /**
     * @return the couldJump
     */
    public boolean isCouldJump() {
        return couldJump;
    }

    /**
     * @param couldJump the couldJump to set
     */
    public void setCouldJump(boolean couldJump) {
        this.couldJump = couldJump;
    }
    
    /**
     * Every enemy overlapping heroCollides triggers reAgainNow. Several overlapping enemies in the
     * same frame each count a separate death.
     */
    public void checkCollisions(){
        if(mEnemies.size()!=0){
            int i=0;while(i<mEnemies.size()){
               
                if(mEnemies.get(i).collidesWith(heroCollides)){
                   // The mud burst is placed 3 px left of and 5 px above the enemy's position; the
                   // scene update handler then runs it.
                   psX=mEnemies.get(i).getX()-3;
                   psY=mEnemies.get(i).getY()+5;
                    isPS=true;
                    reAgainNow(mEnemies.get(i).getEnemyLayer());
                   
                }
            
            i++;}
        }
    }
    
    /**
     * Plays one of two death sounds at random, adds one to the death count and respawns the hero
     * by enemy layer.
     */
    public void reAgainNow(int EnemyType){
        final int soundtype=MathUtils.random(0, 1);
            switch(soundtype){
                case 0:
                    SFXManager.getInstance().playDead1(1f, 1f);
                    break;
                case 1:
                    SFXManager.getInstance().playDead2(1f, 1f);
                    break;
            }    
        
        DeadCal++;
        DeadNumber.setText(String.valueOf(DeadCal));
        
        
        // At 32 px per metre, layers 1, 2 and 3 respawn at x = -10 px and heights 380, 220 and 80
        // px, with the run speed restored. Any other layer still counts the death but leaves the
        // hero where it is.
        switch(EnemyType){
            case 1:
                final Vector2 vector1=Vector2Pool.obtain(-0.3125f, 11.875f);
                heroBody.setTransform(vector1,0);
                Vector2Pool.recycle(vector1);
                final Vector2 vectorJump1=Vector2Pool.obtain(4.5f, 0);
                heroBody.setLinearVelocity(vectorJump1);
                Vector2Pool.recycle(vectorJump1);
                
                break;
            case 2:
                final Vector2 vector2=Vector2Pool.obtain(-0.3125f, 6.875f);
                heroBody.setTransform(vector2,0);
                Vector2Pool.recycle(vector2);
                final Vector2 vectorJump2=Vector2Pool.obtain(4.5f, 0);
                heroBody.setLinearVelocity(vectorJump2);
                Vector2Pool.recycle(vectorJump2);
                
                break;
            case 3:
                final Vector2 vector3=Vector2Pool.obtain(-0.3125f, 2.5f);
                heroBody.setTransform(vector3,0);
                Vector2Pool.recycle(vector3);
                final Vector2 vectorJump3=Vector2Pool.obtain(4.5f, 0);
                heroBody.setLinearVelocity(vectorJump3);
                Vector2Pool.recycle(vectorJump3);
                
                break;
        }
        
    }
    
    private void initMUDPSystem(){
          
        ppe = new PointParticleEmitter(400, 240);
        // Spawns 30 to 35 mud particles per second, with at most 100 alive at once.
        particleSystem=new SpriteParticleSystem(ppe, 30, 35, 100, resourceManager.mudTextureRegion, vbom);
        particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA));
        // Each particle gets a random velocity of up to 80 px/s on each axis, a random angle, and
        // a lifetime of 1.4 to 1.9 s.
        particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-80, 80, -80, 80));
        particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0.0f, 360.0f));
        particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(1f));  
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(1.4f,1.9f));
        
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(1f, 0f, 0.9f, 0.7f));
        // Particles shrink from scale 0.8 to 0 between 0.4 s and 0.8 s of their life.
        particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0.4f,0.8f,0.8f,0f));
        // Z-index 999 draws mud above the map layers and the hero rectangle.
        particleSystem.setZIndex(999);
        attachChild(particleSystem);
        // The emitter stays parked at (-1000, -1000) until showMUDParticle moves it to a hit
        // point.
        ppe.setCenter(-1000, -1000);
        
    }
    /**
     * Called every frame of a burst; it keeps spawning enabled and moves the emitter to the given
     * scene point.
     */
    private void showMUDParticle(float x,float y){
        
        mudTime = 0.2f;
        particleSystem.setParticlesSpawnEnabled(true);
        
            ppe.setCenter(x, y);
       
        }
    private void roundwon(){
        // The hero overlaps the door for several frames; the win runs on the first alone.
        isOver = true;
        SFXManager.getInstance().playRoundWin(1f, 1f);
            // For example, best 12 and DeadCal 9 stores 9. A DeadCal equal to best leaves the
            // stored value unchanged.
            if (DeadCal < best) {
                UserData.getInstance().setBestcomplete(DeadCal);
            }
        
            
            completed.setText("Mission Completed! Dead: " + String.valueOf(DeadCal));

            // The banner waits 0.3 s. It then drops from (400, 540) to the centre (400, 240) over
            // 0.4 s while shrinking from scale 10 to 1 over 0.5 s. After about 0.8 s in total, the
            // listener reveals the retry button.
            completed.registerEntityModifier(new SequenceEntityModifier(
                    new IEntityModifier.IEntityModifierListener() {
                        @Override
                        public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                            showReAgainbutton();
                        }
                        @Override
                        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                        }
                    },
                    new DelayModifier(0.3f),
                    
                    new ParallelEntityModifier(
                            new MoveModifier(0.4f, 400f, 540f, 400f, 240, EaseExponentialOut.getInstance()),
                            new ScaleModifier(0.5f, 10f, 1f, EaseExponentialOut.getInstance())
                    )
                    
                    )
            );
        
    }
    
    /**
     * Old modifiers are cleared first so a rerun starts clean. The button shrinks to nothing in
     * 0.01 s, jumps to (400, 150) while invisible, then grows back to full size over 0.3 s.
     */
    private void showReAgainbutton(){
        ReAgainButton.clearEntityModifiers();

            ReAgainButton.registerEntityModifier(new SequenceEntityModifier(
                    new ScaleModifier(0.01f,1f,0f),
                    new MoveModifier(0.01f,400f,150f,400f,150f),
                    new ScaleModifier(0.3f,0f,1f,EaseQuadOut.getInstance())

                            ));
        
    }
    /**
     * The pause buttons are scene children, not HUD children, at z-index 999 so they draw over the
     * map. Their touch areas are registered on the scene, which is why they still respond while
     * ShowMenu has frozen updates.
     */
    private void initMenu(){
    
        Exit = new Sprite(400,240,resourceManager.ExitButtonTextureRegion,vbom){
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                        float pTouchAreaLocalX,
                        float pTouchAreaLocalY) {
                    if(pSceneTouchEvent.isActionDown()){
                        
                        setScale(0.85f);
                        
                    }      
                    if(pSceneTouchEvent.isActionUp()) {
                        setScale(1f);
                        // Exit leaves the level for the menu, just as the back key does.
                        SceneManager.getInstance().createMenuFromGameScene(resourceManager.engine);

                    }
                    return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        Exit.setZIndex(999);
        attachChild(Exit);
        
        GoOn = new Sprite(480,240,resourceManager.GoOnButtonTextureRegion,vbom){
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                        float pTouchAreaLocalX,
                        float pTouchAreaLocalY) {
                    if(pSceneTouchEvent.isActionDown()){
                        
                        setScale(0.85f);
                        
                    }      
                    if(pSceneTouchEvent.isActionUp()) {
                        setScale(1f);
                        // Clears the ignore-update flag set by ShowMenu, so physics, handlers,
                        // clouds and the hero resume. The menu is then moved away.
                        ActionGameScene.this.setIgnoreUpdate(false);
                        HideMenu();

                    }
                    return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        GoOn.setZIndex(999);
        attachChild(GoOn);
                
        reset = new Sprite(320,240,resourceManager.ResetButtonTextureRegion,vbom){
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                        float pTouchAreaLocalX,
                        float pTouchAreaLocalY) {
                    if(pSceneTouchEvent.isActionDown()){
                        
                        setScale(0.85f);
                        
                    }      
                    if(pSceneTouchEvent.isActionUp()) {
                        setScale(1f);
                        // Reset restarts the chapter at level 1. The death count goes back to zero
                        // because createScene resets it on level 1.
                        SceneManager.getInstance().LoadLevel(1, chapterNumber);
                    }
                    return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            }
        };
        reset.setZIndex(999);

        attachChild(reset);
        registerTouchArea(Exit);
        registerTouchArea(reset);
        registerTouchArea(GoOn);
        HideMenu();
    }
    /**
     * Freezing scene updates pauses physics and every per-frame handler. The buttons then appear
     * in a row: reset at 280, exit at 400, continue at 520.
     */
    public void ShowMenu(){
        this.setIgnoreUpdate(true);
        Exit.setPosition(400, 240);
        GoOn.setPosition(520, 240);
        reset.setPosition(280, 240);

    }
    /**
     * The buttons are moved far outside the 800x480 view so they are neither drawn nor reached by
     * touches there.
     */
    public void HideMenu(){
        Exit.setPosition(1000, -10000);
        GoOn.setPosition(1000, -10000);
        reset.setPosition(1000, -10000);
    }
    /**
     * The bottom board is attached before the other HUD items, so at equal z-index it is drawn
     * beneath the death counter and pause button.
     */
    public void InitButtom(){
        ButtonBoard=new Sprite(400,40,resourceManager.ButtonBoardTextureRegion,vbom);
        mHud.attachChild(ButtonBoard);
    }

}
