/*
 * Listens to Box2D contacts for an ActionGameScene. When a body typed hero starts touching a body
 * typed wall, it turns on the scene's jump flag. Bodies are told apart by a "type" entry in a
 * string map stored as each body's user data. The end, pre-solve and post-solve callbacks do
 * nothing, so nothing here turns the flag back off.
 */
package com.teldevex.dash;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.jalvovo.GameActivity;
import com.jalvovo.scene.ActionGameScene;

import java.util.HashMap;

public class WorldContact implements ContactListener {
    protected final GameActivity mParent;
    protected final ActionGameScene mGameLevel;
    public WorldContact(GameActivity pParent,ActionGameScene gameLevel) {
        mParent = pParent;
        mGameLevel = gameLevel;
    }
    @Override
    public void beginContact(Contact contact) {
        // Every body that can collide needs a HashMap user data with a "type" entry. A missing map
        // or a missing type makes the equals calls in isTouching throw.
        HashMap<String, String> dataA = (HashMap<String, String>)contact.getFixtureA().getBody().getUserData();
        HashMap<String, String> dataB = (HashMap<String, String>)contact.getFixtureB().getBody().getUserData();
        
        // isTouching checks both orders, so the hero may be fixture A or fixture B.
        if (isTouching(contact,dataA.get("type"),"hero",dataB.get("type"),"wall")) {
            // The flag is only ever set to true here. Clearing it is left to the scene.
            if(mGameLevel.isCouldJump() == false) {
            	mGameLevel.setCouldJump(true);
            }
        }
    }
	@Override
	public void endContact(Contact contact) {
            
	}
	@Override
	public void postSolve(Contact contact, ContactImpulse contactImpulse) {
            
	}
	@Override
	public void preSolve(Contact contact, Manifold manifold) {
            
	}
    /**
     * True when the two types match the expected pair in either order and Box2D reports the
     * contact as actually touching. For example, A "wall" and B "hero" matches expected A "hero"
     * and expected B "wall".
     */
    public boolean isTouching(Contact pContact, String pActualA, String pExpectedA, String pActualB, String pExpectedB) {
        return (pActualB.equals(pExpectedA) && pActualA.equals(pExpectedB)
                || (pActualA.equals(pExpectedA) && pActualB.equals(pExpectedB))) && pContact.isTouching();
    }
    /**
     * Looks in A's map first, so when both maps hold the key, A's value wins. Returns null if
     * neither map has it.
     */
    public String findUserData(HashMap<String, String> pA, HashMap<String, String> pB, String pKey) {
        if (pA.containsKey(pKey)) return pA.get(pKey);
        if (pB.containsKey(pKey)) return pB.get(pKey);
        return null;
    }
    
    
}
