// Stand-in (stubs/) for the engine's TouchEvent: position and action of one touch.
package org.andengine.input.touch;

public class TouchEvent {
    public static final int ACTION_DOWN = 0;
    public static final int ACTION_UP = 1;
    public static final int ACTION_MOVE = 2;
    public static final int ACTION_CANCEL = 3;

    private float mX;
    private float mY;
    private int mAction;

    /**
     * Allocates a new event on every call and keeps no pointer ID, unlike the engine, which draws
     * its events from a pool.
     */
    public static TouchEvent obtain(final float pX, final float pY, final int pAction) {
        final TouchEvent touchEvent = new TouchEvent();
        touchEvent.mX = pX;
        touchEvent.mY = pY;
        touchEvent.mAction = pAction;
        return touchEvent;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public void set(final float pX, final float pY) {
        mX = pX;
        mY = pY;
    }

    public boolean isActionDown() {
        return mAction == ACTION_DOWN;
    }

    public boolean isActionUp() {
        return mAction == ACTION_UP;
    }

    public boolean isActionCancel() {
        return mAction == ACTION_CANCEL;
    }
}
