// Stand-in (stubs/) for the engine's IModifier: time-driven change applied to an item.
package org.andengine.util.modifier;

public interface IModifier<T> {
    float getDuration();

    boolean isFinished();

    void reset();

    /** Returns the seconds actually used (less than given once the modifier finishes). */
    float onUpdate(float pSecondsElapsed, T pItem);

    void addModifierListener(IModifierListener<T> pModifierListener);

    boolean isAutoUnregisterWhenFinished();

    interface IModifierListener<T> {
        void onModifierStarted(IModifier<T> pModifier, T pItem);

        void onModifierFinished(IModifier<T> pModifier, T pItem);
    }
}
