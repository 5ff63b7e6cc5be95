// Stand-in (stubs/) helper base for the engine's entity modifiers: listeners and start/finish state.
package org.andengine.entity.modifier;

import java.util.ArrayList;

import org.andengine.entity.IEntity;

public abstract class EntityModifier implements IEntityModifier {
    private final ArrayList<IModifierListener<IEntity>> mModifierListeners = new ArrayList<>();
    protected boolean mStarted;
    protected boolean mFinished;
    protected float mSecondsElapsed;

    protected EntityModifier(final IEntityModifierListener pEntityModifierListener) {
        if (pEntityModifierListener != null) {
            mModifierListeners.add(pEntityModifierListener);
        }
    }

    @Override
    public boolean isFinished() {
        return mFinished;
    }

    @Override
    public void reset() {
        mStarted = false;
        mFinished = false;
        mSecondsElapsed = 0;
    }

    @Override
    public void addModifierListener(final IModifierListener<IEntity> pModifierListener) {
        if (pModifierListener != null) {
            mModifierListeners.add(pModifierListener);
        }
    }

    /**
     * Always true in this stub, unlike AndEngine's modifiers, which keep a settable
     * auto-unregister flag that defaults to true.
     */
    @Override
    public boolean isAutoUnregisterWhenFinished() {
        return true;
    }

    /** Fires the started listeners on the first update. */
    protected void onStartIfNeeded(final IEntity pItem) {
        if (!mStarted) {
            mStarted = true;
            for (final IModifierListener<IEntity> listener : snapshot()) {
                listener.onModifierStarted(this, pItem);
            }
        }
    }

    protected void finish(final IEntity pItem) {
        mFinished = true;
        for (final IModifierListener<IEntity> listener : snapshot()) {
            listener.onModifierFinished(this, pItem);
        }
    }

    private ArrayList<IModifierListener<IEntity>> snapshot() {
        return new ArrayList<>(mModifierListeners);
    }
}
