/*
 * Keeps the game's saved player state in one process-wide object backed by a private
 * SharedPreferences file. getInstance hands out the shared instance, and init loads every stored
 * value into a field once. Getters then read only those fields, while each setter updates its
 * field and commits the same value under its key. init must run before any setter, because the
 * editor exists only after it. Getters called before init return Java field defaults (0, false,
 * 0.0f) rather than the preference defaults.
 */
package com.jalvovo.manager;

import android.content.Context;
import android.content.SharedPreferences;

public class UserData {
	/**
	 * Name of the preferences file; the string constants below are the keys written into it, so
	 * renaming any of them leaves earlier saved values unread and back at their defaults.
	 */
	private static final String PREFS_NAME = "CrazyShootNow";
	private static final String SOUND_SWITCH = "soundswitch";
	private static final String MUSIC_SWITCH = "musicswitch";
	private static final String UNLOCKED_LEVEL_KEY = "unlockedLevels";
	private static final String SOUND_KEY = "soundKey";
	private static final String MONEY_COUNT="moneycount";
	private static final String WEAPON1="weapon1";
	private static final String WEAPON2="weapon2";
	private static final String WEAPON3="weapon3";
	private static final String CURRENTWEAPON="CurrentWeapon";//代表着现在选的是那把枪
	private static final String CLASSICHIGHSCORE="classicHighScore";
	private static final String ACTIONHIGHSCORE="actionHighScore";
	private static final String CURRENTCHAPTER="currentchapter";
	private static final String CURRENTLEVEL="currentlevel";
	private static final String CURRENTWORLD="currentworld";
	private static final String REVOLVERLEVEL="revolverlevel";
	private static final String AKLEVEL="aklevel";
	private static final String MACHINELEVEL="machinelevel";
	private static final String REVOLVERTIME="revolvertime";
	private static final String AKTIME="aktime";
	private static final String MACHINETIME="machinetime";
	private static final String REVOLVERBULLET="revolverbullet";
	private static final String AKBULLET="akbullet";
	private static final String MACHINEBULLET="machinebullet";
	private static final String OPENGAME="opengame";
	private static final String DEADNUMBER="deadnumber";
	private static final String BESTCOMPLETE="bestcomplete";
	private static final String PLAYONESCORE="playonescore";
	private static final String PLAYTWOSCORE="playtwoscore";
	/**
	 * Created lazily by getInstance; the constructor is not private, so code in this package can
	 * still build further instances, each with its own fields and its own init.
	 */
	private static UserData INSTANCE;
	
	
	/**
	 * Assigned only in init; mEditor is a single editor reused by every setter, and each commit
	 * writes what that setter just put.
	 */
	private SharedPreferences mSettings;
	private SharedPreferences.Editor mEditor;

	/**
	 * In-memory copies of the stored values; after init the getters read only these and never go
	 * back to the file.
	 */
	private int mUnlockedLevels,mMoney,mCurrentWeapon,ClassicHighScore,ActionHighScore,CurrentChapter,RevolverBullet,AKbullets,MachineBullets,RevolverLevel,AKLevel,MachineLevel,OpenThisGameNumber,CurrentLevel,CurrentWorld,deadNumber,bestcomplete,playOneScore,playTwoScore;
	private float RevolverReloadingtime,AKReloadingTime,MachineReloadingTime,mSoundSwitch,mMusicSwitch;
	private int mWeapon1Status, mWeapon2Status, mWeapon3Status;
	private boolean mSoundEnabled;

	UserData() {
	}

	/**
	 * Class-level synchronization means two threads asking at the same time for the first time
	 * still receive the same object.
	 */
	public static synchronized UserData getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new UserData();
		}

		return INSTANCE;
	}
	/**
	 * Loading happens only while mSettings is null, so the first call wins and later calls, with
	 * any context, change nothing; mode 0 is Context.MODE_PRIVATE.
	 */
	public synchronized void init(Context pContext) {
		if (mSettings == null) {
			mSettings = pContext.getSharedPreferences(PREFS_NAME, 0);
			mEditor = mSettings.edit();

			// The second argument of each get is the value used when the key was never written;
			// for example, a fresh install starts with level 1 unlocked, 0 money and 1.0f for both
			// sound and music.
			mUnlockedLevels = mSettings.getInt(UNLOCKED_LEVEL_KEY, 1);
			mSoundEnabled = mSettings.getBoolean(SOUND_KEY, true);
			mMoney=mSettings.getInt(MONEY_COUNT, 0);
			mSoundSwitch=mSettings.getFloat(SOUND_SWITCH, 1.0f);
			mMusicSwitch=mSettings.getFloat(MUSIC_SWITCH, 1.0f);
			// Weapon 1 defaults to status 2 while weapons 2 and 3 default to 0.
			mWeapon1Status=mSettings.getInt(WEAPON1, 2);
			mWeapon2Status=mSettings.getInt(WEAPON2, 0);
			mWeapon3Status=mSettings.getInt(WEAPON3, 0);
			ClassicHighScore=mSettings.getInt(CLASSICHIGHSCORE, 0);
			ActionHighScore=mSettings.getInt(ACTIONHIGHSCORE, 0);
			CurrentLevel=mSettings.getInt(CURRENTLEVEL, 1);
			CurrentChapter=mSettings.getInt(CURRENTCHAPTER, 1);
			CurrentWorld=mSettings.getInt(CURRENTWORLD, 1);
			mCurrentWeapon=mSettings.getInt(CURRENTWEAPON, 0);
			RevolverLevel=mSettings.getInt(REVOLVERLEVEL, 1);
			RevolverReloadingtime=mSettings.getFloat(REVOLVERTIME, 0.9f);
			RevolverBullet=mSettings.getInt(REVOLVERBULLET, 6);
			AKLevel=mSettings.getInt(AKLEVEL, 1);
			AKReloadingTime=mSettings.getFloat(AKTIME, 1.8f);
			AKbullets=mSettings.getInt(AKBULLET, 30);
			MachineLevel=mSettings.getInt(MACHINELEVEL, 1);
			MachineReloadingTime=mSettings.getFloat(MACHINETIME, 2.5f);
			MachineBullets=mSettings.getInt(MACHINEBULLET, 48);
			OpenThisGameNumber=mSettings.getInt(OPENGAME, 0);
			deadNumber=mSettings.getInt(DEADNUMBER, 0);
			// Defaults to 9999, unlike the zero-based counters; setBestcomplete stores whatever it
			// is given without comparing it to this value.
			bestcomplete=mSettings.getInt(BESTCOMPLETE, 9999);
			playOneScore=mSettings.getInt(PLAYONESCORE, 0);
			playTwoScore=mSettings.getInt(PLAYTWOSCORE, 0);
		}
	}

	/**
	 * Returns the cached count, which is 1 on a fresh install, not a live read of the file.
	 */
	public synchronized int getMaxUnlockedLevel() {
		return mUnlockedLevels;
	}
	public synchronized boolean isSoundEnabled() {
		return mSoundEnabled;
	}
	public synchronized int getMoney(){
		return mMoney;
	}
	public synchronized float getmSoundSwitch(){
		return mSoundSwitch;
	}
	public synchronized float getmMusicSwitch(){
		return mMusicSwitch;
	}
	public synchronized int getmWeapon1Status(){
		return mWeapon1Status;
	}
	public synchronized int getmWeapon2Status(){
		return mWeapon2Status;
	}
	public synchronized int getmWeapon3Status(){
		return mWeapon3Status;
	}
	public synchronized int getmCurrentWeapon(){
		return mCurrentWeapon;
	}
	public synchronized int getClassicHighScore(){
		return ClassicHighScore;
	}
	public synchronized int getActionHighScore(){
		return ActionHighScore;
	}
	public synchronized int getRevolverLevel(){
		return RevolverLevel;
	}
	public synchronized int getRevolverBullet(){
		return RevolverBullet;
	}
	public synchronized float getRevolverReloadingtime(){
		return RevolverReloadingtime;
	}
	
	public synchronized int getAKLevel(){
		return AKLevel;
	}
	public synchronized int getAKbullets(){
		return AKbullets;
	}
	public synchronized float getAKReloadingTime(){
		return AKReloadingTime;
	}
	public synchronized int getMachineLevel(){
		return MachineLevel;
	}
	public synchronized int getMachineBullets(){
		return MachineBullets;
	}
	public synchronized float getMachineReloadingTime(){
		return MachineReloadingTime;
	}
	public synchronized int getOpenThisGameNumber(){
		return OpenThisGameNumber;
	}
	public synchronized int getCurrentLevel(){
		return CurrentLevel;
	}
	public synchronized int getCurrentChapter(){
		return CurrentChapter;
	}
	public synchronized int getCurrentWorld(){
		return CurrentWorld;
	}
	public synchronized int getDeadNumber(){
		return deadNumber;
	}
	public synchronized int getBestcomplete(){
		return bestcomplete;
	}
	public synchronized int getPlayOneScore(){
		return playOneScore;
	}
	public synchronized int getPlayTwoScore(){
		return playTwoScore;
	}
	
	/**
	 * Adds one with no upper bound and persists at once; from the fresh value 1, a first call
	 * stores 2 and a second stores 3. It throws if init has not run, since mEditor is still null.
	 */
	public synchronized void unlockNextLevel() {
		mUnlockedLevels += 1;
		mEditor.putInt(UNLOCKED_LEVEL_KEY, mUnlockedLevels);
		mEditor.commit();
	}

	/**
	 * Same pattern as every setter: the field changes first, then commit writes synchronously on
	 * the calling thread. Its boolean result is ignored, so a failed write leaves the field
	 * changed while the file keeps the old value.
	 */
	public synchronized void setSoundEnabled(boolean pEnableSound) {
		mSoundEnabled = pEnableSound;

		mEditor.putBoolean(SOUND_KEY, mSoundEnabled);
		mEditor.commit();
	}
	/**
	 * Any int is accepted, negatives included; callers must apply their own limits before calling.
	 */
	public synchronized void setMoney(int Money){
		mMoney=Money;
		mEditor.putInt(MONEY_COUNT, mMoney);
		mEditor.commit();
	}
	public synchronized void setmSoundSwitch(float sound){
		mSoundSwitch=sound;
		mEditor.putFloat(SOUND_SWITCH, mSoundSwitch);
		mEditor.commit();
	}
	public synchronized void setmMusicSwitch(float music){
		mMusicSwitch=music;
		mEditor.putFloat(MUSIC_SWITCH, mMusicSwitch);
		mEditor.commit();
	}
	/**
	 * Status integers are stored exactly as given; the only values this class itself supplies are
	 * the init defaults 2 and 0.
	 */
	public synchronized void setWeapon1(int status){
		mWeapon1Status=status;
		mEditor.putInt(WEAPON1, mWeapon1Status);
		mEditor.commit();
	}
	public synchronized void setWeapon2(int status){
		mWeapon2Status=status;
		mEditor.putInt(WEAPON2, mWeapon2Status);
		mEditor.commit();
	}
	public synchronized void setWeapon3(int status){
		mWeapon3Status=status;
		mEditor.putInt(WEAPON3, mWeapon3Status);
		mEditor.commit();
	}
	public synchronized void setmCurrentWeapon(int currentweapon){
		mCurrentWeapon=currentweapon;
		mEditor.putInt(CURRENTWEAPON, mCurrentWeapon);
		mEditor.commit();
	}
	/**
	 * Overwrites unconditionally, so a lower score passed here replaces a higher one; callers must
	 * compare against getClassicHighScore first.
	 */
	public synchronized void setClassicHighScore(int highscore){
		ClassicHighScore=highscore;
		mEditor.putInt(CLASSICHIGHSCORE, ClassicHighScore);
		mEditor.commit();
	}
	public synchronized void setActionHighScore(int highscore){
		ActionHighScore=highscore;
		mEditor.putInt(ACTIONHIGHSCORE, ActionHighScore);
		mEditor.commit();
	}
	public synchronized void setRevolverlevel(int level){
		RevolverLevel=level;
		mEditor.putInt(REVOLVERLEVEL, RevolverLevel);
		mEditor.commit();
	}
	public synchronized void setAklevel(int level){
		AKLevel=level;
		mEditor.putInt(AKLEVEL, AKLevel);
		mEditor.commit();
	}
   public synchronized void setMachinelevel(int level){
	   MachineLevel=level;
	   mEditor.putInt(MACHINELEVEL, MachineLevel);
	   mEditor.commit();
   }
   /**
    * Reload times default to 0.9, 1.8 and 2.5 in init; once a value is committed here it replaces
    * that default on every later start.
    */
   public synchronized void setRevolvertime(float time){
	   RevolverReloadingtime=time;
	   mEditor.putFloat(REVOLVERTIME, RevolverReloadingtime);
	   mEditor.commit();
   }
   public synchronized void setAktime(float time){
	   AKReloadingTime=time;
	   mEditor.putFloat(AKTIME, AKReloadingTime);
	   mEditor.commit();
   }
   public synchronized void setMachinetime(float time){
	   MachineReloadingTime=time;
	   mEditor.putFloat(MACHINETIME, MachineReloadingTime);
	   mEditor.commit();
   }
   /**
    * Bullet counts (defaults 6, 30 and 48) sit under their own keys, separate from the weapon
    * level keys, so changing a level does not change them.
    */
   public synchronized void setRevolverbullet(int bullet){
	   RevolverBullet=bullet;
	   mEditor.putInt(REVOLVERBULLET, RevolverBullet);
		mEditor.commit();
   }
   public synchronized void setAkbullet(int bullet){
	   AKbullets=bullet;
	   mEditor.putInt(AKBULLET, AKbullets);
		mEditor.commit();
   }
   public synchronized void setMachinebullet(int bullet){
	   MachineBullets=bullet;
	   mEditor.putInt(MACHINEBULLET, MachineBullets);
		mEditor.commit();
   }
   /**
    * The counter is set rather than incremented, so a caller must read getOpenThisGameNumber, add
    * one and pass the result back.
    */
   public synchronized void setOpenThisGameNumber(int number){
	   OpenThisGameNumber=number;
	   mEditor.putInt(OPENGAME, OpenThisGameNumber);
	   mEditor.commit();
   }
   public synchronized void setCurrentlevel(int levelnumber){
	   CurrentLevel=levelnumber;
	   mEditor.putInt(CURRENTLEVEL, CurrentLevel);
	   mEditor.commit();
   }
   public synchronized void setCurrentchapter(int chapterNumber){
	   CurrentChapter=chapterNumber;
	   mEditor.putInt(CURRENTCHAPTER, CurrentChapter);
	   mEditor.commit();
   }
   public synchronized void setCurrentworld(int worldNumber){
	   CurrentWorld=worldNumber;
	   mEditor.putInt(CURRENTWORLD, CurrentWorld);
	   mEditor.commit();
   }
   /**
    * Also a plain set; counting a death means reading getDeadNumber, adding one and storing the
    * sum here.
    */
   public synchronized void setDeadnumber(int dead){
	   deadNumber=dead;
	   mEditor.putInt(DEADNUMBER, deadNumber);
	   mEditor.commit();
   }
   public synchronized void setBestcomplete(int best){
	   bestcomplete=best;
	   mEditor.putInt(BESTCOMPLETE, bestcomplete);
	   mEditor.commit();
   }
   /**
    * The two player scores use independent keys, and each is replaced outright with no comparison
    * to the previous value.
    */
   public synchronized void setPlayOneScore(int score){
	   playOneScore=score;
	   mEditor.putInt(PLAYONESCORE, playOneScore);
	   mEditor.commit();
   }
   public synchronized void setPlayTwoScore(int score){
	   playTwoScore=score;
	   mEditor.putInt(PLAYTWOSCORE, playTwoScore);
	   mEditor.commit();
   }
}
