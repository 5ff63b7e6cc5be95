// Stand-in (stubs/) for the engine's SequenceEntityModifier: runs modifiers one after another.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {
    private final IEntityModifier[] mModifiers;
    private int mCurrentIndex;

    /**
     * No check for an empty array here, unlike AndEngine, which throws IllegalArgumentException;
     * in this stub an empty sequence fails with ArrayIndexOutOfBoundsException on its first
     * update.
     */
    public SequenceEntityModifier(final IEntityModifier... pEntityModifiers) {
        this(null, pEntityModifiers);
    }

    public SequenceEntityModifier(final IEntityModifierListener pEntityModifierListener,
            final IEntityModifier... pEntityModifiers) {
        super(pEntityModifierListener);
        mModifiers = pEntityModifiers.clone();
    }

    @Override
    public float getDuration() {
        float duration = 0;
        for (final IEntityModifier modifier : mModifiers) {
            duration += modifier.getDuration();
        }
        return duration;
    }

    /** Leftover time of a finished part carries into the next one. */
    @Override
    public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
        if (mFinished) {
            return 0;
        }
        onStartIfNeeded(pItem);
        float remaining = pSecondsElapsed;
        while (!mFinished) {
            final IEntityModifier current = mModifiers[mCurrentIndex];
            remaining -= current.onUpdate(remaining, pItem);
            if (!current.isFinished()) {
                break;
            }
            mCurrentIndex++;
            if (mCurrentIndex == mModifiers.length) {
                finish(pItem);
                return pSecondsElapsed - remaining;
            }
            if (remaining <= 0) {
                break;
            }
        }
        return pSecondsElapsed - remaining;
    }

    @Override
    public void reset() {
        super.reset();
        mCurrentIndex = 0;
        for (final IEntityModifier modifier : mModifiers) {
            modifier.reset();
        }
    }
}
