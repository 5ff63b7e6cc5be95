// Stand-in (stubs/) helper base for the engine's timed entity modifiers: eased progress over a duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class DurationEntityModifier extends EntityModifier {
    private final float mDuration;
    private final IEaseFunction mEaseFunction;

    protected DurationEntityModifier(final float pDuration, final IEntityModifierListener pEntityModifierListener,
            final IEaseFunction pEaseFunction) {
        super(pEntityModifierListener);
        mDuration = pDuration;
        mEaseFunction = pEaseFunction == null ? EaseLinear.getInstance() : pEaseFunction;
    }

    @Override
    public float getDuration() {
        return mDuration;
    }

    @Override
    public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
        if (mFinished) {
            return 0;
        }
        onStartIfNeeded(pItem);
        final float remaining = mDuration - mSecondsElapsed;
        final float used;
        if (pSecondsElapsed >= remaining) {
            used = Math.max(0, remaining);
            mSecondsElapsed = mDuration;
        } else {
            used = pSecondsElapsed;
            mSecondsElapsed += pSecondsElapsed;
        }
        onApply(pItem, mEaseFunction.getPercentage(mSecondsElapsed, mDuration));
        if (mSecondsElapsed >= mDuration) {
            finish(pItem);
        }
        return used;
    }

    /** Applies the value at the given (eased) progress, 0..1. */
    protected abstract void onApply(IEntity pItem, float pPercentage);

    protected static float lerp(final float pFrom, final float pTo, final float pPercentage) {
        return pFrom + (pTo - pFrom) * pPercentage;
    }
}
