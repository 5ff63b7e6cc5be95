/*
 * Turns objects read from a level map into scene content. Each public add method takes an object's
 * position, type string and property map, and dispatches on the type to a private builder. A
 * builder fetches a texture region from the ResourceManager singleton, creates a sprite, passes it
 * through the shared gameTools instance's TransferPosition, then attaches it to the given scene.
 * Platforms also get a static Box2D body, doors and enemy boxes go into the scene's mDoors or
 * mEnemies list, and move and scale boxes get an endless modifier loop. The TimeGameScene builders
 * repeat the ActionGameScene ones step for step, against the other scene type's fields.
 */
package com.jalvovo.TiledTest;

import com.teldevex.dash.EnemySprite;
import com.teldevex.dash.GameTools;
import com.teldevex.dash.doorSprite;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.jalvovo.GameActivity;
import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.ResourceManager;
import com.jalvovo.manager.SFXManager;
import com.jalvovo.manager.SceneManager;
import com.jalvovo.scene.ActionGameScene;
import com.jalvovo.scene.TimeGameScene;

import java.util.ArrayList;
import java.util.HashMap;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.EaseQuadIn;

public class Entities {

	/**
	 * One instance shared by every builder. Its TransferPosition is called on each sprite after
	 * construction and before any body is built or the sprite is attached.
	 */
	private static GameTools gameTools = new GameTools();

	/**
	 * Type keys are declared as Object but hold strings, so pType.equals(...) still matches by
	 * characters. String.equals accepts any Object and is true only for a String with the same
	 * content.
	 */
	public static final Object LEVEL_TYPE_ONE = "one";
	public static final Object LEVEL_TYPE_TWO = "two";

	/**
	 * Keys recognised by addLevelEntity.
	 */
	public static final Object LEVEL_TYPE_WORLDMAP = "world";
	public static final Object LEVEL_TYPE_WORLDONE = "world1";

	/**
	 * Keys recognised by both addGameEntity and addTimeGameEntity. The map value for
	 * LEVEL_TYPE_SCALEBOX is "scale", not a name ending in box like its neighbours.
	 */
	public static final Object LEVEL_TYPE_PLAT = "plat";
	public static final Object LEVEL_TYPE_DOOR = "door";
	
	public static final Object LEVEL_TYPE_SHORTBOX = "shortbox";
	public static final Object LEVEL_TYPE_MIDDLEBOX = "middlebox";
	public static final Object LEVEL_TYPE_LONGBOX = "longbox";
	public static final Object LEVEL_TYPE_PLATHENG = "platheng";
	public static final Object LEVEL_TYPE_MOVEBOX = "movebox";
	public static final Object LEVEL_TYPE_SCALEBOX = "scale";
	
	/**
	 * Static, so a single list is shared by every scene and outlives each call; addLevelEntity
	 * returns this same instance directly rather than a copy.
	 */
	public static final ArrayList<Sprite> mLevelGates = new ArrayList<Sprite>();

	public static void addEntity(GameActivity pParent, BaseScene pScene, int pX, int pY, int pWidth, int pHeight, String pType, HashMap<String,String> pProperties) {
		if(pType.equals("")) {
		} else if(pType.equals(LEVEL_TYPE_ONE)) {
		} else if(pType.equals(LEVEL_TYPE_TWO)) {
		}
	}
	
	/**
	 * Builds world-map entries. An empty type returns null, while every other type, unrecognised
	 * ones included, returns the shared mLevelGates list, so callers must handle both results.
	 * pType must be non-null, since equals is called on it.
	 */
	public static ArrayList<Sprite> addLevelEntity(GameActivity pParent, BaseScene pScene, AnimatedSprite mPlayer, int pX, int pY, int pWidth, int pHeight, String pType, HashMap<String,String> pProperties) {
		if(pType.equals("")) {
			return null;
		} else if(pType.equals(LEVEL_TYPE_WORLDMAP)) {
			addWorld(pScene,pX,pY);
		} else if(pType.equals(LEVEL_TYPE_WORLDONE)) {
			addWorldOne(pScene,pX,pY);
		}
		return mLevelGates;
	}
	
	/**
	 * Dispatch for ActionGameScene objects. The first equals match wins, and an empty or unknown
	 * type adds nothing. The builders receive only the scene, the position and the property map.
	 */
	public static void addGameEntity(GameActivity pParent, ActionGameScene pScene, AnimatedSprite mPlayer, int pX, int pY, int pWidth, int pHeight, String pType, HashMap<String,String> pProperties) {
		if(pType.equals("")) {
		} else if(pType.equals(LEVEL_TYPE_PLAT)) {
			addPlat(pScene,pX,pY,pProperties);
		} else if(pType.equals(LEVEL_TYPE_DOOR)) {
			addDoor(pScene,pX,pY,pProperties);
		} else if(pType.equals(LEVEL_TYPE_SHORTBOX)) {
			addShortBox(pScene,pX,pY,pProperties);
		} else if(pType.equals(LEVEL_TYPE_MIDDLEBOX)) {
			addMiddleBox(pScene,pX,pY,pProperties);
		}else if(pType.equals(LEVEL_TYPE_LONGBOX)) {
			addLongBox(pScene,pX,pY,pProperties);
		}else if(pType.equals(LEVEL_TYPE_PLATHENG)) {
			addPlatHeng(pScene,pX,pY,pProperties);
		}else if(pType.equals(LEVEL_TYPE_MOVEBOX)) {
			addMoveBox(pScene,pX,pY,pProperties);
		}else if(pType.equals(LEVEL_TYPE_SCALEBOX)) {
			addScaleBox(pScene,pX,pY,pProperties);
		} 
	}

	/**
	 * Same dispatch as addGameEntity, routed to the addTime builders so the results land in the
	 * TimeGameScene's physics world and lists.
	 */
	public static void addTimeGameEntity(GameActivity pParent, TimeGameScene pScene, AnimatedSprite mPlayer, int pX, int pY, int pWidth, int pHeight, String pType, HashMap<String,String> pProperties) {
		if(pType.equals("")) {
		} else if(pType.equals(LEVEL_TYPE_PLAT)) {
			addTimePlat(pScene,pX,pY,pProperties);
		} else if(pType.equals(LEVEL_TYPE_DOOR)) {
			addTimeDoor(pScene,pX,pY,pProperties);
		} else if(pType.equals(LEVEL_TYPE_SHORTBOX)) {
			addTimeShortBox(pScene,pX,pY,pProperties);
		} else if(pType.equals(LEVEL_TYPE_MIDDLEBOX)) {
			addTimeMiddleBox(pScene,pX,pY,pProperties);
		}else if(pType.equals(LEVEL_TYPE_LONGBOX)) {
			addTimeLongBox(pScene,pX,pY,pProperties);
		}else if(pType.equals(LEVEL_TYPE_PLATHENG)) {
			addTimePlatHeng(pScene,pX,pY,pProperties);
		}else if(pType.equals(LEVEL_TYPE_MOVEBOX)) {
			addTimeMoveBox(pScene,pX,pY,pProperties);
		}else if(pType.equals(LEVEL_TYPE_SCALEBOX)) {
			addTimeScaleBox(pScene,pX,pY,pProperties);
		} 
	}
	
	private static void addWorld(BaseScene pScene, int pX, int pY) {
		// Plain world-map picture: it is attached but never registered as a touch area, so it does
		// not react to input.
		ITextureRegion pTextureRegion = ResourceManager.getInstance().WorldMapTextureRegion;
		Sprite one = new Sprite(pX,pY,pTextureRegion,ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		gameTools.TransferPosition(one);
		pScene.attachChild(one);
	}

	private static void addWorldOne(BaseScene pScene, int pX, int pY) {
		ITextureRegion pTextureRegion = ResourceManager.getInstance().WorldMap1TextureRegion;
		// Anonymous subclass so this sprite can react to touches. The override only runs because
		// the sprite is registered as a touch area further down.
		Sprite one = new Sprite(pX,pY,pTextureRegion,ResourceManager.getInstance().engine.getVertexBufferObjectManager()){
			@Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Pressing enlarges the sprite to 110% as visual feedback.
                if (pSceneTouchEvent.isActionDown()) {
                	this.setScale(1.1f);
                }
                // Release restores normal scale, plays the click sound and asks SceneManager to
                // load world 2.
                if (pSceneTouchEvent.isActionUp()) {
                	SFXManager.playClick(1.0f, 0.5f);
                	this.setScale(1.0f);
                	SceneManager.getInstance().LoadWorld(2);
                	
                }
                // Returning true marks every touch event on this area as handled, including moves,
                // which change nothing here.
                return true;
			}
		};
		gameTools.TransferPosition(one);
		pScene.attachChild(one);
		// Without this registration the scene would never deliver touches to onAreaTouched.
		pScene.registerTouchArea(one);
	}
	
	/**
	 * Platform builder. A "no" value of 1, 2 or 3 picks one of three textures, and any other
	 * number builds nothing. The number is parsed before anything is created, so a missing or
	 * non-numeric value throws NumberFormatException and leaves the scene unchanged.
	 */
	private static void addPlat(ActionGameScene pScene, int pX, int pY, HashMap<String,String> pProperties) {
		// One tag map per call, used by whichever case runs.
		HashMap<String, String> userData = new HashMap<String, String>();
		int type = Integer.parseInt(pProperties.get("no"));
		switch (type) {
		case 1:
			ITextureRegion pTextureRegion = ResourceManager.getInstance().PlatOneTextureRegion;
			Sprite one = new Sprite(pX,pY,pTextureRegion,ResourceManager.getInstance().engine.getVertexBufferObjectManager());
			// A high z index draws the platform above siblings with lower indexes once the scene
			// sorts its children.
			one.setZIndex(998);
			gameTools.TransferPosition(one);
			// Built after TransferPosition because createBoxBody places and sizes the static body
			// from the sprite's current position and size. If the two steps were reversed, the
			// body would sit at the untransferred spot and the connector would pull the sprite
			// back there.
			Body body = PhysicsFactory.createBoxBody(pScene.mPhysicsWorld, one, BodyDef.BodyType.StaticBody, pScene.STATIC_FIXTURE_DEF);
			// The connector copies the body's position and rotation onto the sprite on each
			// physics update.
			pScene.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(one, body, true, true));
			// The body's user data is a map whose "type" entry is "wall", for any code that reads
			// a body's user data.
			userData.put("type", "wall");
			body.setUserData(userData);
			pScene.attachChild(one);
			break;
		// Same steps as case 1, with the second platform texture.
		case 2:
			ITextureRegion pTextureRegion2 = ResourceManager.getInstance().PlatTwoTextureRegion;
			Sprite two = new Sprite(pX,pY,pTextureRegion2,ResourceManager.getInstance().engine.getVertexBufferObjectManager());
			two.setZIndex(998);
			gameTools.TransferPosition(two);
			Body body2 = PhysicsFactory.createBoxBody(pScene.mPhysicsWorld, two, BodyDef.BodyType.StaticBody, pScene.STATIC_FIXTURE_DEF);
			pScene.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(two, body2, true, true));
			userData.put("type", "wall");
			body2.setUserData(userData);
			pScene.attachChild(two);
			break;
		// Same steps again, with the third platform texture.
		case 3:
			ITextureRegion pTextureRegion3 = ResourceManager.getInstance().PlatThreeTextureRegion;
			Sprite three = new Sprite(pX,pY,pTextureRegion3,ResourceManager.getInstance().engine.getVertexBufferObjectManager());
			three.setZIndex(998);
			gameTools.TransferPosition(three);
			Body body3 = PhysicsFactory.createBoxBody(pScene.mPhysicsWorld, three, BodyDef.BodyType.StaticBody, pScene.STATIC_FIXTURE_DEF);
			pScene.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(three, body3, true, true));
			userData.put("type", "wall");
			body3.setUserData(userData);
			pScene.attachChild(three);
			break;		
		default:
			break;
		}
	}
	
	/**
	 * The door number comes from "no" and is parsed before the door is attached, so bad input
	 * throws before the door enters the scene. The door is both a child of the scene and an entry
	 * in pScene.mDoors, so removing it later means undoing both.
	 */
	private static void addDoor(ActionGameScene pScene, int pX, int pY, HashMap<String,String> pProperties) {
		ITextureRegion pTextureRegion = ResourceManager.getInstance().DoorTextureRegion;
		doorSprite door = new doorSprite(pX,pY,pTextureRegion);
		door.setDoorNumber(Integer.parseInt(pProperties.get("no")));
		gameTools.TransferPosition(door);
		pScene.attachChild(door);
		pScene.mDoors.add(door);
	}
	
	/**
	 * Enemy boxes share one recipe: create with the texture, transfer the position, attach, set
	 * the layer from "no", then append to mEnemies. Parsing comes after attachChild, so a missing
	 * or non-numeric "no" throws with the sprite already in the scene but absent from mEnemies.
	 */
	private static void addShortBox(ActionGameScene pScene, int pX, int pY, HashMap<String,String> pProperties) {
		ITextureRegion pTextureRegion = ResourceManager.getInstance().ShortBoxTextureRegion;
		EnemySprite one = new EnemySprite(pX,pY,pTextureRegion);
		gameTools.TransferPosition(one);
		pScene.attachChild(one);
		one.setEnemyLayer(Integer.parseInt(pProperties.get("no")));
		pScene.mEnemies.add(one);
	}
	
	/**
	 * Same recipe as addShortBox, with the middle-box texture.
	 */
	private static void addMiddleBox(ActionGameScene pScene, int pX, int pY, HashMap<String,String> pProperties) {
		ITextureRegion pTextureRegion = ResourceManager.getInstance().MiddleBoxTextureRegion;
		EnemySprite one = new EnemySprite(pX,pY,pTextureRegion);
		gameTools.TransferPosition(one);
		pScene.attachChild(one);
		one.setEnemyLayer(Integer.parseInt(pProperties.get("no")));
		pScene.mEnemies.add(one);
	}
	
	/**
	 * Same recipe, with the long-box texture.
	 */
	private static void addLongBox(ActionGameScene pScene, int pX, int pY, HashMap<String,String> pProperties) {
		ITextureRegion pTextureRegion = ResourceManager.getInstance().LongBoxTextureRegion;
		EnemySprite one = new EnemySprite(pX,pY,pTextureRegion);
		gameTools.TransferPosition(one);
		pScene.attachChild(one);
		one.setEnemyLayer(Integer.parseInt(pProperties.get("no")));
		pScene.mEnemies.add(one);
	}
	
	/**
	 * Same recipe, with the platheng texture.
	 */
	private static void addPlatHeng(ActionGameScene pScene, int pX, int pY, HashMap<String,String> pProperties) {
		ITextureRegion pTextureRegion = ResourceManager.getInstance().PlatHengTextureRegion;
		EnemySprite one = new EnemySprite(pX,pY,pTextureRegion);
		gameTools.TransferPosition(one);
		pScene.attachChild(one);
		one.setEnemyLayer(Integer.parseInt(pProperties.get("no")));
		pScene.mEnemies.add(one);
	}

	/**
	 * Enemy box that travels back and forth along the horizontal line of its transferred position.
	 * The loop count of -1 makes LoopEntityModifier repeat without end.
	 */
	private static void addMoveBox(ActionGameScene pScene, int pX, int pY, HashMap<String,String> pProperties) {
		ITextureRegion pTextureRegion = ResourceManager.getInstance().MoveboxTextureRegion;
		EnemySprite one = new EnemySprite(pX,pY,pTextureRegion);
		gameTools.TransferPosition(one);
		pScene.attachChild(one);
		one.setEnemyLayer(Integer.parseInt(pProperties.get("no")));
		pScene.mEnemies.add(one);
		// Start coordinates are read once here, after TransferPosition, so the path is anchored to
		// the transferred spot. Trace from x = 200: a pause of 0.1 to 0.3 s, then 200 to 250 in
		// 0.7 s, 250 to 100 in 1.4 s, and 100 to 200 in 0.7 s, where the next loop begins; y never
		// changes. The random pause is drawn once when the modifier is built, so each box keeps
		// its own fixed pause.
		one.registerEntityModifier(new LoopEntityModifier(null, -1, null, 
				new SequenceEntityModifier(
						new DelayModifier(MathUtils.random(0.1f, 0.3f)),
						new MoveModifier(0.7f, one.getX(), one.getY(), one.getX()+50, one.getY(), EaseLinear.getInstance()), 
						new MoveModifier(1.4f, one.getX()+50,one.getY(), one.getX()-100,one.getY(), EaseLinear.getInstance()), 
						new MoveModifier(0.7f, one.getX()-100,one.getY(), one.getX(),one.getY(), EaseLinear.getInstance()))));
	}

	/**
	 * Pulsing enemy box drawn with the long-box texture. The scale centre (0.5, 0) is set before
	 * any other step, so the scaling pivots about that point.
	 */
	private static void addScaleBox(ActionGameScene pScene, int pX, int pY, HashMap<String,String> pProperties) {
		ITextureRegion pTextureRegion = ResourceManager.getInstance().LongBoxTextureRegion;
		EnemySprite one = new EnemySprite(pX,pY,pTextureRegion);
		one.setScaleCenter(0.5f, 0);
		gameTools.TransferPosition(one);
		pScene.attachChild(one);
		one.setEnemyLayer(Integer.parseInt(pProperties.get("no")));
		pScene.mEnemies.add(one);
		// ScaleModifier takes duration, then from-x, to-x, from-y, to-y. Here x stays 1
		// throughout, while y goes from 1.1 to 0.5 over 0.7 s with quadratic ease-in, then from
		// 0.5 to 1.07 over 0.5 s linearly, and the next loop restarts at 1.1. The 0.1 to 0.5 s
		// pause is drawn once per box when the modifier is built.
		one.registerEntityModifier(new LoopEntityModifier(null, -1, null, 
				new SequenceEntityModifier(
						new DelayModifier(MathUtils.random(0.1f, 0.5f)),
						new ScaleModifier(0.7f,1,1,1.1f,0.5f,EaseQuadIn.getInstance()),
						new ScaleModifier(0.5f,1,1,0.5f,1.07f,EaseLinear.getInstance())
						)));
	}

	
	//TimeGame Entities 
	private static void addTimePlat(TimeGameScene pScene, int pX, int pY, HashMap<String,String> pProperties) {
		// Mirrors addPlat against the TimeGameScene's physics world and fixture definition. The
		// same parse-first rule and the same choice among textures 1 to 3 apply.
		HashMap<String, String> userData = new HashMap<String, String>();
		int type = Integer.parseInt(pProperties.get("no"));
		switch (type) {
		case 1:
			ITextureRegion pTextureRegion = ResourceManager.getInstance().PlatOneTextureRegion;
			Sprite one = new Sprite(pX,pY,pTextureRegion,ResourceManager.getInstance().engine.getVertexBufferObjectManager());
			one.setZIndex(998);
			gameTools.TransferPosition(one);
			Body body = PhysicsFactory.createBoxBody(pScene.mPhysicsWorld, one, BodyDef.BodyType.StaticBody, pScene.STATIC_FIXTURE_DEF);
			pScene.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(one, body, true, true));
			userData.put("type", "wall");
			body.setUserData(userData);
			pScene.attachChild(one);
			break;
		case 2:
			ITextureRegion pTextureRegion2 = ResourceManager.getInstance().PlatTwoTextureRegion;
			Sprite two = new Sprite(pX,pY,pTextureRegion2,ResourceManager.getInstance().engine.getVertexBufferObjectManager());
			two.setZIndex(998);
			gameTools.TransferPosition(two);
			Body body2 = PhysicsFactory.createBoxBody(pScene.mPhysicsWorld, two, BodyDef.BodyType.StaticBody, pScene.STATIC_FIXTURE_DEF);
			pScene.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(two, body2, true, true));
			userData.put("type", "wall");
			body2.setUserData(userData);
			pScene.attachChild(two);
			break;
		case 3:
			ITextureRegion pTextureRegion3 = ResourceManager.getInstance().PlatThreeTextureRegion;
			Sprite three = new Sprite(pX,pY,pTextureRegion3,ResourceManager.getInstance().engine.getVertexBufferObjectManager());
			three.setZIndex(998);
			gameTools.TransferPosition(three);
			Body body3 = PhysicsFactory.createBoxBody(pScene.mPhysicsWorld, three, BodyDef.BodyType.StaticBody, pScene.STATIC_FIXTURE_DEF);
			pScene.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(three, body3, true, true));
			userData.put("type", "wall");
			body3.setUserData(userData);
			pScene.attachChild(three);
			break;		
		default:
			break;
		}

	}
	
	/**
	 * Mirrors addDoor, recording the door in the TimeGameScene's mDoors list.
	 */
	private static void addTimeDoor(TimeGameScene pScene, int pX, int pY, HashMap<String,String> pProperties) {
		ITextureRegion pTextureRegion = ResourceManager.getInstance().DoorTextureRegion;
		doorSprite door = new doorSprite(pX,pY,pTextureRegion);
		door.setDoorNumber(Integer.parseInt(pProperties.get("no")));
		gameTools.TransferPosition(door);
		pScene.attachChild(door);
		pScene.mDoors.add(door);
	}
	
	/**
	 * Mirrors addShortBox. As there, the sprite is attached before "no" is parsed.
	 */
	private static void addTimeShortBox(TimeGameScene pScene, int pX, int pY, HashMap<String,String> pProperties) {
		ITextureRegion pTextureRegion = ResourceManager.getInstance().ShortBoxTextureRegion;
		EnemySprite one = new EnemySprite(pX,pY,pTextureRegion);
		gameTools.TransferPosition(one);
		pScene.attachChild(one);
		one.setEnemyLayer(Integer.parseInt(pProperties.get("no")));
		pScene.mEnemies.add(one);
	}
	
	/**
	 * Mirrors addMiddleBox for the TimeGameScene.
	 */
	private static void addTimeMiddleBox(TimeGameScene pScene, int pX, int pY, HashMap<String,String> pProperties) {
		ITextureRegion pTextureRegion = ResourceManager.getInstance().MiddleBoxTextureRegion;
		EnemySprite one = new EnemySprite(pX,pY,pTextureRegion);
		gameTools.TransferPosition(one);
		pScene.attachChild(one);
		one.setEnemyLayer(Integer.parseInt(pProperties.get("no")));
		pScene.mEnemies.add(one);
	}

	/**
	 * Mirrors addLongBox for the TimeGameScene.
	 */
	private static void addTimeLongBox(TimeGameScene pScene, int pX, int pY, HashMap<String,String> pProperties) {
		ITextureRegion pTextureRegion = ResourceManager.getInstance().LongBoxTextureRegion;
		EnemySprite one = new EnemySprite(pX,pY,pTextureRegion);
		gameTools.TransferPosition(one);
		pScene.attachChild(one);
		one.setEnemyLayer(Integer.parseInt(pProperties.get("no")));
		pScene.mEnemies.add(one);
	}
	
	/**
	 * Mirrors addPlatHeng for the TimeGameScene.
	 */
	private static void addTimePlatHeng(TimeGameScene pScene, int pX, int pY, HashMap<String,String> pProperties) {
		ITextureRegion pTextureRegion = ResourceManager.getInstance().PlatHengTextureRegion;
		EnemySprite one = new EnemySprite(pX,pY,pTextureRegion);
		gameTools.TransferPosition(one);
		pScene.attachChild(one);
		one.setEnemyLayer(Integer.parseInt(pProperties.get("no")));
		pScene.mEnemies.add(one);
	}

	/**
	 * Mirrors addMoveBox: 50 units right, 150 left and 100 right again, with the start read after
	 * TransferPosition.
	 */
	private static void addTimeMoveBox(TimeGameScene pScene, int pX, int pY, HashMap<String,String> pProperties) {
		ITextureRegion pTextureRegion = ResourceManager.getInstance().MoveboxTextureRegion;
		EnemySprite one = new EnemySprite(pX,pY,pTextureRegion);
		gameTools.TransferPosition(one);
		pScene.attachChild(one);
		one.setEnemyLayer(Integer.parseInt(pProperties.get("no")));
		pScene.mEnemies.add(one);
		one.registerEntityModifier(new LoopEntityModifier(null, -1, null, 
				new SequenceEntityModifier(
						new DelayModifier(MathUtils.random(0.1f, 0.3f)),
						new MoveModifier(0.7f, one.getX(), one.getY(), one.getX()+50, one.getY(), EaseLinear.getInstance()), 
						new MoveModifier(1.4f, one.getX()+50,one.getY(), one.getX()-100,one.getY(), EaseLinear.getInstance()), 
						new MoveModifier(0.7f, one.getX()-100,one.getY(), one.getX(),one.getY(), EaseLinear.getInstance()))));
	}

	/**
	 * Mirrors addScaleBox, also using the long-box texture and the same y-only pulse about the
	 * (0.5, 0) scale centre.
	 */
	private static void addTimeScaleBox(TimeGameScene pScene, int pX, int pY, HashMap<String,String> pProperties) {
		ITextureRegion pTextureRegion = ResourceManager.getInstance().LongBoxTextureRegion;
		EnemySprite one = new EnemySprite(pX,pY,pTextureRegion);
		one.setScaleCenter(0.5f, 0);
		gameTools.TransferPosition(one);
		pScene.attachChild(one);
		one.setEnemyLayer(Integer.parseInt(pProperties.get("no")));
		pScene.mEnemies.add(one);
		one.registerEntityModifier(new LoopEntityModifier(null, -1, null, 
				new SequenceEntityModifier(
						new DelayModifier(MathUtils.random(0.1f, 0.5f)),
						new ScaleModifier(0.7f,1,1,1.1f,0.5f,EaseQuadIn.getInstance()),
						new ScaleModifier(0.5f,1,1,0.5f,1.07f,EaseLinear.getInstance())
						)));
	}

	
}
