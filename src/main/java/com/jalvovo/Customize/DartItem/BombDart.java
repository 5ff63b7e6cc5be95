/*
 * A dart drawn as two stacked sprites inside one entity: a frame sprite at the entity origin and
 * an inner sprite 2 px to its left, both built with the shared ResourceManager vertex buffer
 * manager. Alongside the drawing it keeps a crash counter, a dead flag, a crash-padding flag and
 * an action counter, the same state NormalDart holds.
 */
package com.jalvovo.Customize.DartItem;

import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

public class BombDart extends Entity
{
	private int CrashNumber = 0; // number of crashes so far
	private boolean isDead = false;  // true once the dart is out of play
	public boolean isCrashPadding = false; // set after the dart has crashed into something
	public int ActionTime = 0;
	private Sprite dartout;
	private Sprite dartin;
	
	public BombDart(float x, float y, ITextureRegion pTextureRegion, ITextureRegion pTextureFrameRegion)
	{
		super(x,y);
		setPosition(x,y);

		this.dartout = new Sprite(0,0,pTextureFrameRegion, ResourceManager.getInstance().vbom);
		attachChild(dartout);
		
		// Attached after the frame, so it is drawn over it; only the frame is reachable from
		// outside, through getDartout.
		this.dartin = new Sprite(-2,0,pTextureRegion, ResourceManager.getInstance().vbom);
		attachChild(dartin);
		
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
	
	
	public void addActionTime()
	{
		this.ActionTime++;
	}
	
	public int GetActionTime()
	{
		return this.ActionTime;
	}
	
	public Sprite getDartout()
	{
		return this.dartout;
	}

}
