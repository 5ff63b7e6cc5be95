// Stand-in (stubs/) for the engine's RenderSurfaceView: a plain View that hands touches to the engine, no GL.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {
    private Engine mEngine;

    public RenderSurfaceView(final Context pContext) {
        super(pContext);
    }

    public void setRenderer(final Engine pEngine, final IRendererListener pRendererListener) {
        mEngine = pEngine;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent pEvent) {
        if (mEngine != null) {
            mEngine.onTouch(this, pEvent);
        }
        return true;
    }
}
