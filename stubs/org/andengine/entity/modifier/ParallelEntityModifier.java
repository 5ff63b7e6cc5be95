// Stand-in (stubs/) for the engine's ParallelEntityModifier: runs modifiers together until all finish.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ParallelEntityModifier extends EntityModifier {
    private final IEntityModifier[] mModifiers;

    /**
     * No check for an empty array here, unlike AndEngine, which throws IllegalArgumentException;
     * in this stub an empty parallel modifier finishes on its first update.
     */
    public ParallelEntityModifier(final IEntityModifier... pEntityModifiers) {
        this(null, pEntityModifiers);
    }

    public ParallelEntityModifier(final IEntityModifierListener pEntityModifierListener,
            final IEntityModifier... pEntityModifiers) {
        super(pEntityModifierListener);
        mModifiers = pEntityModifiers.clone();
    }

    @Override
    public float getDuration() {
        float duration = 0;
        for (final IEntityModifier modifier : mModifiers) {
            duration = Math.max(duration, modifier.getDuration());
        }
        return duration;
    }

    @Override
    public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
        if (mFinished) {
            return 0;
        }
        onStartIfNeeded(pItem);
        float used = 0;
        boolean allFinished = true;
        for (final IEntityModifier modifier : mModifiers) {
            if (!modifier.isFinished()) {
                used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pItem));
            }
            allFinished &= modifier.isFinished();
        }
        if (allFinished) {
            finish(pItem);
        }
        return used;
    }

    @Override
    public void reset() {
        super.reset();
        for (final IEntityModifier modifier : mModifiers) {
            modifier.reset();
        }
    }
}
