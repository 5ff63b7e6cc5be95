// Stand-in (stubs/) for the engine's LoopEntityModifier: repeats a modifier (-1 = forever).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier extends EntityModifier {
    private static final int LOOP_CONTINUOUS = -1;

    private final IEntityModifier mModifier;
    private final int mLoopCount;
    private final ILoopEntityModifierListener mLoopListener;
    private int mLoop;
    private boolean mLoopStarted;
    private float mLoopSecondsElapsed;

    public LoopEntityModifier(final IEntityModifier pEntityModifier) {
        this(null, LOOP_CONTINUOUS, null, pEntityModifier);
    }

    public LoopEntityModifier(final IEntityModifierListener pEntityModifierListener, final int pLoopCount,
            final ILoopEntityModifierListener pLoopEntityModifierListener, final IEntityModifier pEntityModifier) {
        super(pEntityModifierListener);
        mModifier = pEntityModifier;
        mLoopCount = pLoopCount;
        mLoopListener = pLoopEntityModifierListener;
    }

    @Override
    public float getDuration() {
        return mLoopCount < 0 ? Float.POSITIVE_INFINITY : mModifier.getDuration() * mLoopCount;
    }

    /** Leftover time of a finished loop carries into the next one; the inner modifier is reset each loop. */
    @Override
    public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
        if (mFinished) {
            return 0;
        }
        onStartIfNeeded(pItem);
        if (mLoopCount == 0) {
            finish(pItem);
            return 0;
        }
        float remaining = pSecondsElapsed;
        while (!mFinished) {
            if (!mLoopStarted) {
                mLoopStarted = true;
                if (mLoopListener != null) {
                    mLoopListener.onLoopStarted(this, mLoop, mLoopCount);
                }
            }
            final float used = mModifier.onUpdate(remaining, pItem);
            remaining -= used;
            mLoopSecondsElapsed += used;
            if (!mModifier.isFinished()) {
                break;
            }
            final float loopSeconds = mLoopSecondsElapsed;
            mLoopSecondsElapsed = 0;
            mLoopStarted = false;
            if (mLoopListener != null) {
                mLoopListener.onLoopFinished(this, mLoop, mLoopCount);
            }
            mLoop++;
            if (mLoopCount >= 0 && mLoop >= mLoopCount) {
                finish(pItem);
                return pSecondsElapsed - remaining;
            }
            mModifier.reset();
            // A zero-length loop cannot use up time: stop for this frame instead of spinning.
            if (remaining <= 0 || loopSeconds <= 0) {
                break;
            }
        }
        return pSecondsElapsed - remaining;
    }

    @Override
    public void reset() {
        super.reset();
        mLoop = 0;
        mLoopStarted = false;
        mLoopSecondsElapsed = 0;
        mModifier.reset();
    }

    public interface ILoopEntityModifierListener {
        void onLoopStarted(LoopEntityModifier pLoopEntityModifier, int pLoop, int pLoopCount);

        void onLoopFinished(LoopEntityModifier pLoopEntityModifier, int pLoop, int pLoopCount);
    }
}
