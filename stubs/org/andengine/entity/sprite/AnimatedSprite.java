// Stand-in (stubs/) for the engine's AnimatedSprite (tiled sprite folded in): frames advance with time, no drawing.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
    private int mCurrentTileIndex;
    private boolean mAnimationRunning;
    private long[] mFrameDurations;
    private int mFirstTileIndex;
    private boolean mLoop;
    private long mTotalDuration;
    private double mAnimationMillis;

    public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion,
            final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public ITiledTextureRegion getTextureRegion() {
        return (ITiledTextureRegion) super.getTextureRegion();
    }

    public int getCurrentTileIndex() {
        return mCurrentTileIndex;
    }

    public void setCurrentTileIndex(final int pCurrentTileIndex) {
        mCurrentTileIndex = pCurrentTileIndex;
    }

    /**
     * This stub ignores pLastTileIndex and takes the frame count from the durations array. The
     * engine builds its frame range from the first and last index.
     */
    public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex,
            final boolean pLoop) {
        mFrameDurations = pFrameDurations.clone();
        mFirstTileIndex = pFirstTileIndex;
        mLoop = pLoop;
        mTotalDuration = 0;
        for (final long duration : mFrameDurations) {
            mTotalDuration += duration;
        }
        mAnimationMillis = 0;
        mAnimationRunning = true;
        mCurrentTileIndex = pFirstTileIndex;
    }

    public boolean isAnimationRunning() {
        return mAnimationRunning;
    }

    @Override
    protected void onManagedUpdate(final float pSecondsElapsed) {
        if (mAnimationRunning) {
            advanceAnimation(pSecondsElapsed);
        }
        super.onManagedUpdate(pSecondsElapsed);
    }

    private void advanceAnimation(final float pSecondsElapsed) {
        mAnimationMillis += pSecondsElapsed * 1000.0;
        if (mTotalDuration <= 0) {
            mCurrentTileIndex = mFirstTileIndex + mFrameDurations.length - 1;
            mAnimationRunning = mLoop;
            return;
        }
        double time = mAnimationMillis;
        if (time >= mTotalDuration) {
            if (mLoop) {
                mAnimationMillis %= mTotalDuration;
                time = mAnimationMillis;
            } else {
                mCurrentTileIndex = mFirstTileIndex + mFrameDurations.length - 1;
                mAnimationRunning = false;
                return;
            }
        }
        int frame = 0;
        while (frame < mFrameDurations.length - 1 && time >= mFrameDurations[frame]) {
            time -= mFrameDurations[frame];
            frame++;
        }
        mCurrentTileIndex = mFirstTileIndex + frame;
    }
}
