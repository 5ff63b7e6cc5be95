// Stand-in (stubs/) for the engine's DelayModifier: only lets time pass.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class DelayModifier extends DurationEntityModifier {

    public DelayModifier(final float pDuration) {
        this(pDuration, null);
    }

    public DelayModifier(final float pDuration, final IEntityModifierListener pEntityModifierListener) {
        super(pDuration, pEntityModifierListener, null);
    }

    @Override
    protected void onApply(final IEntity pItem, final float pPercentage) {
    }
}
