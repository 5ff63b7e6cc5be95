/*
 * Loads one looping music track and seven sound effects when the singleton is built, and exposes
 * static calls to play them and to mute sound or music. The mute flags live on the single
 * instance, while the sounds sit in static fields that the constructor fills. Every mute change
 * also stores a switch value in UserData: 1 for muted, 0 for unmuted. ResourceManager must already
 * hold its engine, activity and context before this class is first touched, because the instance
 * is built during class initialization.
 */
package com.jalvovo.manager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.util.debug.Debug;

public class SFXManager {
	/**
	 * Built during class initialization, so the constructor runs before the static fields below
	 * are reached. Those fields have no initializers, which is what keeps the constructor's
	 * assignments from being reset to null.
	 */
	final static private SFXManager INSTANCE = new SFXManager();
	private static Music mMusic;
	private static Sound mClick;
	private static Sound mJump1;
	private static Sound mJump2;
	private static Sound mDead1;
	private static Sound mDead2;
	private static Sound mThisWin;
	private static Sound mRoundWin;
	
	
	public static SFXManager getInstance() {
		return INSTANCE;
	}
	/**
	 * Both flags start false, so sound and music begin unmuted; the static methods reach them
	 * through getInstance().
	 */
	public boolean mSoundsMuted ;
	public boolean mMusicMuted ;
	
	

	public SFXManager(){
		MusicFactory.setAssetBasePath("sfx/");
		try {
			mMusic = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(), ResourceManager.getInstance().activity, "music.mp3");
			mMusic.setLooping(true);
		} catch (final IOException e) {
			Debug.e(e);
		}
		
		SoundFactory.setAssetBasePath("sfx/");
		// An IOException on any file skips the loads after it, so those later sound fields stay
		// null.
		try {
			mClick = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().engine.getSoundManager(), ResourceManager.getInstance().activity, "click.ogg");
			mJump1 = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().engine.getSoundManager(), ResourceManager.getInstance().activity, "jump1.ogg");
			mJump2 = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().engine.getSoundManager(), ResourceManager.getInstance().activity, "jump2.ogg");
			mDead1 = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().engine.getSoundManager(), ResourceManager.getInstance().activity, "dead1.ogg");
			mDead2 = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().engine.getSoundManager(), ResourceManager.getInstance().activity, "dead2.ogg");
			mThisWin = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().engine.getSoundManager(), ResourceManager.getInstance().activity, "thiswin.ogg");
			mRoundWin = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().engine.getSoundManager(), ResourceManager.getInstance().activity, "roundwin.ogg");
		} catch (final IOException e) {
			Debug.e(e);
		}
		// Prepares UserData with the application context before any mute setter below writes a
		// switch value to it.
		UserData.getInstance().init(ResourceManager.getInstance().context);
		
	}
	
	
	/**
	 * Applies one volume to all seven effects; the mute setters pass 0 when muted and 1 otherwise.
	 */
	private static void setVolumeForAllSounds(final float pVolume) {
		
		mClick.setVolume(pVolume);
		mJump1.setVolume(pVolume);
		mJump2.setVolume(pVolume);
		mDead1.setVolume(pVolume);
		mDead2.setVolume(pVolume);
		mThisWin.setVolume(pVolume);
		mRoundWin.setVolume(pVolume);
		
	}

	/* SOUND EFFECT ***********************************************************/
	

	public static boolean isSoundMuted() {
		return SFXManager.getInstance().mSoundsMuted;
	}
	public static void setSoundMuted(final boolean pMuted) {
		SFXManager.getInstance().mSoundsMuted = pMuted;		
		setVolumeForAllSounds(SFXManager.getInstance().mSoundsMuted ? 0 : 1);
		// Stores 1 when muted and 0 when not, the inverse of the volume passed just above.
		UserData.getInstance().setmSoundSwitch(SFXManager.getInstance().mSoundsMuted?1:0);
	}
	public static boolean toggleSoundMuted() {
		// Flips the flag, applies the new state the same way setSoundMuted does, and returns it,
		// so true means sounds are now silent.
		SFXManager.getInstance().mSoundsMuted = ! SFXManager.getInstance().mSoundsMuted;		
		setVolumeForAllSounds(SFXManager.getInstance().mSoundsMuted ? 0 : 1);
		UserData.getInstance().setmSoundSwitch(SFXManager.getInstance().mSoundsMuted?1:0);
		return SFXManager.getInstance().mSoundsMuted;
	}
	
	public static boolean isMusicMuted() {
		return SFXManager.getInstance().mMusicMuted;
	}
	public static void setMusicMuted(final boolean pMuted) {
		SFXManager.getInstance().mMusicMuted = pMuted;
		// Muting pauses the track, and unmuting calls play on the same Music object.
		if (SFXManager.getInstance().mMusicMuted){
			mMusic.pause();
		}else{
			mMusic.play();
		}
		UserData.getInstance().setmMusicSwitch(SFXManager.getInstance().mMusicMuted?1:0);
	}
	public static boolean toggleMusicMuted() {
		SFXManager.getInstance().mMusicMuted = ! SFXManager.getInstance().mMusicMuted;
		if (SFXManager.getInstance().mMusicMuted){
			mMusic.pause();
		}else{
			mMusic.play();
		}
		UserData.getInstance().setmMusicSwitch(SFXManager.getInstance().mMusicMuted?1:0);
		return SFXManager.getInstance().mMusicMuted;
	}
	
	/**
	 * Starts the track only while music is unmuted; pauseMusic below ignores the flag and always
	 * pauses.
	 */
	public static void playMusic() {
		if (!isMusicMuted()) {
			mMusic.play();
		}
	}
	public static void pauseMusic() {
		mMusic.pause();
	}
	public static void resumeMusic() {
		if (!isMusicMuted()) {
			mMusic.resume();
		}
	}
	/**
	 * This volume is separate from the mute flag, because muting music pauses the track instead of
	 * zeroing its volume.
	 */
	public static float getMusicVolume() {
		return mMusic.getVolume();
	}
	public static void setMusicVolume(final float pVolume) {
		mMusic.setVolume(pVolume);
	}
	
	public static void playClick(float pRate, float pVolume) {
		playSound(mClick, pRate, pVolume);
	}
	public static void playJump1(float pRate, float pVolume) {
		playSound(mJump1, pRate, pVolume);
	}
	public static void playJump2(float pRate, float pVolume) {
		playSound(mJump2, pRate, pVolume);
	}
	public static void playDead1(float pRate, float pVolume) {
		playSound(mDead1, pRate, pVolume);
	}
	public static void playDead2(float pRate, float pVolume) {
		playSound(mDead2, pRate, pVolume);
	}
	public static void playThisWin(float pRate, float pVolume) {
		playSound(mThisWin, pRate, pVolume);
	}
	
	public static void playRoundWin(float pRate, float pVolume) {
		playSound(mRoundWin, pRate, pVolume);
	}
	/**
	 * Rate and volume are set on the shared Sound object before each play; while sounds are muted,
	 * nothing is changed or played.
	 */
	private static void playSound(final Sound pSound, final float pRate, final float pVolume) {
		if (!SFXManager.isSoundMuted()) {
			pSound.setRate(pRate);
			pSound.setVolume(pVolume);
			pSound.play();
		}
	}





}
