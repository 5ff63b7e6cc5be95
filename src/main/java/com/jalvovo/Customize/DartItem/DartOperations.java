/*
 * Steers a NormalDart along diagonals and bounces it on crashes. DartMove drops the dart's running
 * modifiers and starts a 0.3 s linear MoveModifier in one of four diagonal directions.
 * DartStatusSwitch counts a crash and retires the dart on its sixth. Otherwise it picks the next
 * direction from the current one and the signs of xChange and yChange, starts that move and
 * returns the new code so the caller can pass it back as DartMoveStatus on the next crash.
 */
package com.jalvovo.Customize.DartItem;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.EaseLinear;

public class DartOperations
{
	
	public DartOperations()
	{
		
	}
	
	// Dis selects the direction: 0 = +x/+y, 1 = +x/-y, 2 = -x/+y, 3 = -x/-y
	public void DartMove(NormalDart mDart, int Dis, float DistancePadding, float xToy)
	{
		// Clearing first stops an earlier move from running alongside the new one; a Dis outside 0
		// to 3 then leaves the dart standing still.
		mDart.clearEntityModifiers();
		switch(Dis){
		case 0:
			// For a positive xToy the longer axis covers DistancePadding: with DistancePadding 100
			// and xToy 0.5 the move is 50 in x and 100 in y, with xToy 2 it is 100 in x and 50 in
			// y. An xToy of 0 takes this branch, so no division by zero happens.
			if(xToy <= 1){
				mDart.registerEntityModifier(new MoveModifier(0.3f,mDart.getX(),mDart.getY(), mDart.getX() + DistancePadding*xToy, mDart.getY() + DistancePadding, EaseLinear.getInstance()));
			}
			else{
				mDart.registerEntityModifier(new MoveModifier(0.3f,mDart.getX(),mDart.getY(), mDart.getX() + DistancePadding, mDart.getY() + DistancePadding/xToy, EaseLinear.getInstance()));
			}
			break;
		case 1:
			if(xToy <= 1){
				mDart.registerEntityModifier(new MoveModifier(0.3f,mDart.getX(),mDart.getY(), mDart.getX() + DistancePadding*xToy, mDart.getY() - DistancePadding, EaseLinear.getInstance()));
			}
			else{
				mDart.registerEntityModifier(new MoveModifier(0.3f,mDart.getX(),mDart.getY(), mDart.getX() + DistancePadding, mDart.getY() - DistancePadding/xToy, EaseLinear.getInstance()));
			}
			break;
		case 2:
			if(xToy <= 1){
				mDart.registerEntityModifier(new MoveModifier(0.3f,mDart.getX(),mDart.getY(), mDart.getX() - DistancePadding*xToy, mDart.getY() + DistancePadding, EaseLinear.getInstance()));
			}
			else{
				mDart.registerEntityModifier(new MoveModifier(0.3f,mDart.getX(),mDart.getY(), mDart.getX() - DistancePadding, mDart.getY() + DistancePadding/xToy, EaseLinear.getInstance()));
			}
			break;
		case 3:
			if(xToy <= 1){
				mDart.registerEntityModifier(new MoveModifier(0.3f,mDart.getX(),mDart.getY(), mDart.getX() - DistancePadding*xToy, mDart.getY() - DistancePadding, EaseLinear.getInstance()));
			}
			else{
				mDart.registerEntityModifier(new MoveModifier(0.3f,mDart.getX(),mDart.getY(), mDart.getX() - DistancePadding, mDart.getY() - DistancePadding/xToy, EaseLinear.getInstance()));
			}
			break;
		}
	}
	
	public int DartStatusSwitch(NormalDart dart,int DartMoveStatus ,int xChange,int yChange, float DistancePadding, float xToy)
	{
		// dart crashed into an obstacle
		dart.addCrashNumber();
		
		// The counter starts at 0 and is raised before this check, so the sixth crash retires the
		// dart; the method then returns 0.
		if(dart.getCrashNumber() >= 6)
		{
				// too many crashes: take the dart out of play
				dart.setDead(true);
				dart.clearEntityModifiers();
				dart.setPosition(1000, -100);
				dart.setIgnoreUpdate(true);
		}
		else
		{
				dart.setCrashPadding(true);
				// pick the new direction from the last one and the crash side
				switch(DartMoveStatus){
				case 0:
					if( xChange > 0 && yChange < 0 ){
						DartMove(dart,1 ,DistancePadding, xToy);
						return 1;
					}else if( xChange < 0 && yChange > 0 ){
						DartMove(dart,2 ,DistancePadding, xToy);
						return 2;
					}else if( xChange < 0 && yChange < 0 ){
						DartMove(dart,3 ,DistancePadding, xToy);
						return 3;
					}
					break; 
				case 1:
					if( xChange > 0 && yChange < 0 ){
						DartMove(dart,0 ,DistancePadding, xToy);
						return 0;
					}else if( xChange < 0 && yChange > 0 ){
						DartMove(dart,3 ,DistancePadding, xToy);
						return 3;
	
					}else if( xChange < 0 && yChange < 0 ){
						DartMove(dart,2 ,DistancePadding, xToy);
						return 2;
					}
					break;
				case 2:
					if( xChange > 0 && yChange < 0 ){
						DartMove(dart,3 ,DistancePadding, xToy);
						return 3;
					}else if( xChange < 0 && yChange > 0 ){
						DartMove(dart,0 ,DistancePadding, xToy);
						return 0;
					}else if( xChange < 0 && yChange < 0 ){
						DartMove(dart,1 ,DistancePadding, xToy);
						return 1;
					}
					break;
				case 3:
					if( xChange > 0 && yChange < 0 ){
						DartMove(dart,2 ,DistancePadding, xToy);
						return 2;
					}else if( xChange < 0 && yChange > 0 ){
						DartMove(dart,1 ,DistancePadding, xToy);
						return 1;
					}else if( xChange < 0 && yChange < 0 ){
						DartMove(dart,0 ,DistancePadding, xToy);
						return 0;
					}
					break;
				default:
					break;
				}
		    }
		return 0;
	}
}
