/*
 * A single-sprite dart holding crash, dead, crash-padding and action-count state; DartOperations
 * moves it and uses its crash counter to retire it on the sixth crash.
 */
package com.jalvovo.Customize.DartItem;

import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

public class NormalDart extends Sprite
{
	private int CrashNumber = 0; // number of crashes so far
	private boolean isDead = false;  // true once the dart is out of play
	public boolean isCrashPadding = false; // set after the dart has crashed into something
	public int ActionTime = 0;
	public NormalDart(float x, float y, ITextureRegion pTextureRegion)
	{
		// Uses the shared ResourceManager vertex buffer manager, so ResourceManager.prepareManager
		// must have run before any dart is built.
		super(x,y, pTextureRegion, ResourceManager.getInstance().vbom);
		
		setRotationCenter(0.5f, 0.5f);
	}
	
	public int getCrashNumber()
	{
		return this.CrashNumber;
	}
	
	public void addCrashNumber()
	{
		this.CrashNumber++;
	}
	
	public void cleanCrashNumber()
	{
		this.CrashNumber = 0;
	}
	
	public boolean GetDead()
	{
		return this.isDead;
	}
	
	public void setDead(boolean dead)
	{
		this.isDead = dead;
	}
	
	public void setCrashPadding(boolean crash)
	{
		this.isCrashPadding = crash;
	}
	
	
	/**
	 * ActionTime only grows in this class; nothing here resets it.
	 */
	public void addActionTime()
	{
		this.ActionTime++;
	}
	
	public int GetActionTime()
	{
		return this.ActionTime;
	}

}
