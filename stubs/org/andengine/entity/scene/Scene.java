// Stand-in (stubs/) for the engine's Scene: root entity with touch areas and touch dispatch, no drawing.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.IBackground;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<>();
    private IOnAreaTouchListener mOnAreaTouchListener;
    private IOnSceneTouchListener mOnSceneTouchListener;
    private boolean mFrontToBack;
    private boolean mTouchAreaBindingOnActionDownEnabled;
    private ITouchArea mBoundTouchArea;

    public Scene() {
        super();
    }

    public void registerTouchArea(final ITouchArea pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    public void clearTouchAreas() {
        mTouchAreas.clear();
        mBoundTouchArea = null;
    }

    public ArrayList<ITouchArea> getTouchAreas() {
        return mTouchAreas;
    }

    public void setOnAreaTouchListener(final IOnAreaTouchListener pOnAreaTouchListener) {
        mOnAreaTouchListener = pOnAreaTouchListener;
    }

    public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
        mOnSceneTouchListener = pOnSceneTouchListener;
    }

    public void setOnAreaTouchTraversalFrontToBack() {
        mFrontToBack = true;
    }

    public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
        mTouchAreaBindingOnActionDownEnabled = pEnabled;
        if (!pEnabled) {
            mBoundTouchArea = null;
        }
    }

    /**
     * Empty in this stub, so the background is dropped; the engine's Scene keeps it and draws it
     * behind its children.
     */
    public void setBackground(final IBackground pBackground) {
    }

    /**
     * Ignored here; in the engine's Scene this flag decides whether the background is drawn at
     * all.
     */
    public void setBackgroundEnabled(final boolean pEnabled) {
    }

    /**
     * The event is in this scene's space. A touch area bound on ACTION_DOWN gets the later
     * events (UP/CANCEL unbind it); otherwise the registered areas containing the point are
     * offered the event in traversal order (area first, then the area listener). Unhandled
     * events go to the scene touch listener.
     */
    public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
        // No child scene gets the event first here, unlike the engine's Scene, which passes
        // touches to a child scene that has been set before trying its own areas.
        final float x = pSceneTouchEvent.getX();
        final float y = pSceneTouchEvent.getY();
        final boolean down = pSceneTouchEvent.isActionDown();

        if (mTouchAreaBindingOnActionDownEnabled && !down && mBoundTouchArea != null) {
            final ITouchArea boundArea = mBoundTouchArea;
            if (pSceneTouchEvent.isActionUp() || pSceneTouchEvent.isActionCancel()) {
                mBoundTouchArea = null;
            }
            if (offerToArea(pSceneTouchEvent, boundArea, x, y)) {
                return true;
            }
        } else {
            final ITouchArea[] areas = mTouchAreas.toArray(new ITouchArea[0]);
            final int count = areas.length;
            for (int i = 0; i < count; i++) {
                final ITouchArea area = areas[mFrontToBack ? count - 1 - i : i];
                if (!mTouchAreas.contains(area) || !area.contains(x, y)) {
                    continue;
                }
                if (offerToArea(pSceneTouchEvent, area, x, y)) {
                    if (down && mTouchAreaBindingOnActionDownEnabled) {
                        mBoundTouchArea = area;
                    }
                    return true;
                }
            }
        }
        return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
    }

    private boolean offerToArea(final TouchEvent pSceneTouchEvent, final ITouchArea pArea, final float pX,
            final float pY) {
        final float[] local = pArea.convertSceneCoordinatesToLocalCoordinates(pX, pY);
        if (pArea.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
            return true;
        }
        return mOnAreaTouchListener != null
                && mOnAreaTouchListener.onAreaTouched(pSceneTouchEvent, pArea, local[0], local[1]);
    }
}
