/*
 * Builds the main menu: a background, a logo, two rocking play buttons, a sound toggle and two
 * hero sprites that walk and hop across the logo area. Each play button starts a shrink-and-slide
 * transition of the whole scene, and its listener then loads either a normal level or a timed
 * level. The heroes move in steps: HeroMove or HeroJump registers one modifier, its finish
 * listener advances heroX or heroX2 and raises isNextStep or isNextStep2, and the update handler
 * sees the flag, clears it and picks the next step. The flags and stored x values are shared
 * between those listeners and the update handler.
 */
package com.jalvovo.scene;

import com.teldevex.dash.HeroSprite;
import com.jalvovo.Customize.Button.GrowToggleButton;
import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.SFXManager;
import com.jalvovo.manager.SceneManager;
import com.jalvovo.manager.UserData;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.JumpModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.IModifier;

public class MainMenuScene extends BaseScene implements
		IOnAreaTouchListener {
	/**
	 * Used to centre the background and as the right-hand edge at which each hero is sent back to
	 * its start.
	 */
	private static float CAMERA_WIDTH = 800;
	private static float CAMERA_HEIGHT = 480;
	private Sprite BackgroundSprite; 

	private Sprite mLogo, mPlay, mPlay2;

	private HeroSprite LogoHero,LogoHero2;
	/**
	 * The x each hero will start its next step from; the step methods move from this value, and
	 * their listeners add the same distance, so it must match the sprite's x whenever a step ends.
	 */
	private float heroX,heroX2;
	private float heroY,heroY2;
	/**
	 * Raised by a step's finish listener and cleared by the update handler once it has started the
	 * next step, so each hero has only one step running at a time.
	 */
	private boolean isNextStep,isNextStep2;

	@Override
	public void createScene() {
		
		//Initial UserData
		UserData.getInstance().init(resourceManager.context);


		//Create Background
		BackgroundSprite = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2,
				resourceManager.menu_background_region, vbom);
		// Children are drawn by z-index only after sortChildren below, putting the background
		// behind the heroes (99) and the logo (100).
		BackgroundSprite.setZIndex(-5000);
		this.attachChild(BackgroundSprite);

		isNextStep = false;

		//Logo
		mLogo = new Sprite(400, 260, resourceManager.mLogoRegion, vbom);
		mLogo.setZIndex(100);
		this.attachChild(mLogo);

		//Play
		mPlay = new Sprite(240, 110, resourceManager.mPlayRegion, vbom) {
			// Grows the button on press; on release it restores the scale, plays a click and
			// starts transition type 0. Returning true claims every touch on the button.
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

					this.setScale(1.1f);

				}
				// in on release
				if (pSceneTouchEvent.isActionUp()) {

					this.setScale(1f);
					SFXManager.playClick(1f,.5f);
					SceneSwitch(0);
				}
				return true;
			}
		};
		// Pivots the rocking at the bottom centre of the sprite rather than its middle.
		mPlay.setRotationCenter(.5f, 0);
		this.attachChild(mPlay);
		this.registerTouchArea(mPlay);
		// A loop count of -1 repeats forever, tilting from -1 to 1 degree and back over 1.4 s each
		// way.
		mPlay.registerEntityModifier(new LoopEntityModifier(
				null,
				-1,
				null,
				new SequenceEntityModifier(new RotationModifier(1.4f, -1, 1),
						new RotationModifier(1.4f, 1, -1))));
		
		//Play2
		mPlay2 = new Sprite(560, 110, resourceManager.mPlay2Region, vbom) {
			// Same press and release handling as the first button, but it starts transition type
			// 1, which loads a timed level.
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {

					this.setScale(1.1f);

				}
				// in on release
				if (pSceneTouchEvent.isActionUp()) {

					this.setScale(1f);
					SFXManager.playClick(1f,.5f);
					SceneSwitch(1);
					
					
				}
				return true;
			}
		};
		mPlay2.setRotationCenter(.5f, 0);
		this.attachChild(mPlay2);
		this.registerTouchArea(mPlay2);
		// Rocks in the opposite phase to the first button, so the two tilt away from each other.
		mPlay2.registerEntityModifier(new LoopEntityModifier(
				null,
				-1,
				null,
				new SequenceEntityModifier(new RotationModifier(1.4f,1,-1),
						new RotationModifier(1.4f, -1, 1))));

		CreateMusicAndSoundButtons();

		InitLogoHero();
		InitLogoHero2();
		
		// Must follow every attachChild above so the z-indexes set on the background, logo and
		// heroes take effect.
		this.sortChildren();

		setOnAreaTouchListener(this);

		// Each frame, starts a new step for any hero whose previous step has finished.
		registerUpdateHandler(new IUpdateHandler() {
			float random,random2;
			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (isNextStep) {
					random = MathUtils.random(0, 1);
					// A random value of at least 0.5 walks 180 px; anything lower hops 40 px.
					if(random >=0.5)
					{
					HeroMove(heroX, heroY, LogoHero, 0, 180);
					isNextStep = false;
					}
					else
					{
					HeroJump(heroX, heroY, LogoHero, 0);
					isNextStep = false;
					}
					// heroX is only advanced by a finish listener, so this compares the position
					// reached by the last completed step. Past the right edge, it cancels the step
					// just registered, puts the hero back at x 0 and raises the flag so the next
					// frame starts it walking again.
					if (heroX >= CAMERA_WIDTH) {
						LogoHero.clearEntityModifiers();

						LogoHero.setPosition(0, 351);
						heroX = 0;
						heroY = 351;

						isNextStep = true;
					}
				}
				if (isNextStep2) {
					random2 = MathUtils.random(0, 1);

					// The second hero walks 130 px when the value is at least 0.3, otherwise hops,
					// and wraps back to x -60 instead of 0.
					if(random2 >=0.3)
					{
					HeroMove(heroX2, heroY2, LogoHero2, 1, 130);
					isNextStep2 = false;
					}
					else
					{
					HeroJump(heroX2, heroY2, LogoHero2, 1);
					isNextStep2 = false;
					}

					if (heroX2 >= CAMERA_WIDTH) {
						LogoHero2.clearEntityModifiers();

						LogoHero2.setPosition(-60, 351);
						heroX2 = -60;
						heroY2 = 351;

						isNextStep2 = true;
					}
				}

			

				
			}
		});

		// Removes any HUD a previous scene left on the shared camera, so it is not drawn over the
		// menu.
		if (this.camera.getHUD() != null)
			this.camera.setHUD(null);
	}

	@Override
	public void onBackKeyPressed() {
		// Ends the whole process rather than returning to another scene.
		System.exit(0);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {
		// Runs the teardown on the update thread so children, modifiers and handlers are not
		// removed while a frame is being updated.
		resourceManager.engine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() // This will run on the update thread
			{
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
	public boolean onAreaTouched(TouchEvent touchEvent,
			ITouchArea iTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// Never claims a touch; each button handles its own touches in its onAreaTouched override.
		return false;
	}

	/**
	 * Shrinks the whole scene from scale 1 to 0.2 over 0.3 s while sliding it 400 px right and 480
	 * px up over 0.5 s. When the parallel modifier finishes, the chosen level is loaded.
	 */
	private void SceneSwitch(final int switchType) {

		this.setScaleCenter(.5f, .5f);

		IEntityModifier MainMenuModifier = new ParallelEntityModifier(
				new MoveModifier(.5f, this.getX(), this.getY(), this.getX()
						+ 400, this.getY() + 480), new ScaleModifier(.3f, 1.f,
						0.2f));

		IEntityModifier.IEntityModifierListener MainMenuModifierListener = new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier,
					IEntity pEntity) {
			}

			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier,
					IEntity pEntity) {

				// Type 0 (first button) loads level 1 of chapter 1; type 1 (second button) loads
				// the timed level (1, 2). Any other value loads nothing.
				switch (switchType) {
				case 0:
					SceneManager.getInstance().LoadLevel(1,1);
					break;
				case 1:
					SceneManager.getInstance().LoadTimeLevel(1, 2);
					break;

				default:
					break;
				}
			}

		};
		MainMenuModifier.addModifierListener(MainMenuModifierListener);
		this.registerEntityModifier(MainMenuModifier);
	}

	private void CreateMusicAndSoundButtons() {

		// Starts in the on state when music is not muted, and checkState reports the same
		// condition.
		GrowToggleButton MusicToggle = new GrowToggleButton(50, 40,
				resourceManager.MusicToggleTiledTextureRegion,
				SFXManager.isMusicMuted() == false) {


			@Override
			public void onClick() {
				SFXManager.toggleMusicMuted();
			}

			@Override
			public boolean checkState() {
				return SFXManager.isMusicMuted() == false;
			}
		};

		// add sound button
		GrowToggleButton SoundToggle = new GrowToggleButton(45, 40,
				resourceManager.SoundToggleTiledTextureRegion,
				SFXManager.isSoundMuted() == false) {

			@Override
			public void onClick() {
				// A click flips the sound mute and the music mute together, while the button's
				// state follows the sound mute only.
				SFXManager.toggleSoundMuted();
				SFXManager.toggleMusicMuted();
			}

			@Override
			public boolean checkState() {
				return SFXManager.isSoundMuted() == false;
			}
		};
		attachChild(SoundToggle);
		registerTouchArea(SoundToggle);
	}

	private void InitLogoHero() {
		// Works on a deep copy of the hero texture region so its animation frames are separate
		// from other sprites using the same region.
		LogoHero = new HeroSprite(0, 351, resourceManager.HeroTextureRegion.deepCopy()) {
			float paddingtime = 0;
			float randomTime = MathUtils.random(0.5f, 1.5f);

			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {
				super.onManagedUpdate(pSecondsElapsed);
				paddingtime += pSecondsElapsed;


				// After a random delay of 0.5 to 1.5 s, starts the looping four-frame animation,
				// 120 ms per frame. It does so only while isAnimated() is false and then marks it
				// with setAnimated(true), so animate is not restarted every frame.
				if (paddingtime >= randomTime) {
					if (!isAnimated()) {
						LogoHero.animate(new long[] { 120, 120, 120, 120 }, 0, 3, true);
						setAnimated(true);
					}
				}
			}
		};
		LogoHero.setZIndex(99);
		attachChild(LogoHero);
		heroX = 0;
		heroY = 351;
		HeroMove(heroX, heroY, LogoHero,0, 120);
	}
	private void InitLogoHero2() {
		// Starts 60 px left of the first hero and animates at once, 130 ms per frame, with no
		// delay.
		LogoHero2 = new HeroSprite(-60, 351, resourceManager.Hero2TextureRegion.deepCopy());
		LogoHero2.animate(new long[] { 130, 130, 130, 130 }, 0, 3, true);
		LogoHero2.setZIndex(99);
		attachChild(LogoHero2);
		heroX2 = -60;
		heroY2 = 351;


		// The first step walks 100 px, so when it finishes heroX2 is 40 and the update handler
		// takes over.
		HeroMove(heroX2, heroY2, LogoHero2, 1, 100);
	}
	
	/**
	 * Hops one fixed 40 px step; no selects which hero's stored x and flag the listener updates (0
	 * first, 1 second).
	 */
	public void HeroJump(float x,float y,
			AnimatedSprite hero,final int no) {


		// Cancels any step still running so the hero never has two movement modifiers at once.
		hero.clearEntityModifiers();
		// The hero hops 40 px right over 0.7 s with a jump height of -35 and lands back at y. The
		// listener then advances the stored x by the same 40 and raises the step flag.
		hero.registerEntityModifier(new JumpModifier(0.7f, x,x+40, y,y, -35, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier,
					IEntity pEntity) {
			}
			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier,
					IEntity pEntity) {

				if(no ==0)
				{
					heroX += 40;
					isNextStep = true;
				}
				if(no ==1)
				{
					heroX2 += 40;
					isNextStep2 = true;
				}
			}
		}));
	}
	/**
	 * Walks the hero dis px right at constant y in 1 s. For example, the first hero's opening step
	 * from 0 with dis 120 leaves heroX at 120, and its later 180 px walks take it to 300 and so
	 * on.
	 */
	public void HeroMove(float x,float y,
			AnimatedSprite hero, final int no,final float dis) {
		hero.clearEntityModifiers();
		hero.registerEntityModifier(new MoveModifier(1,x,y,x+dis,y,new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(
					IModifier<IEntity> pModifier,
					IEntity pEntity) {
			}
			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier,
					IEntity pEntity) {


				// The listener adds the same dis used for the move, keeping the stored x in step
				// with where the sprite stopped.
				if(no ==0)
				{
					heroX +=dis;
					isNextStep = true;
				}
				if(no ==1)
				{
					heroX2 += dis;
					isNextStep2 = true;
				}
			}
		}));
	}

}
