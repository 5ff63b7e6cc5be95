// Stand-in (stubs/) for the engine's MoveModifier: moves the entity's centre from one point to another.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveModifier extends DurationEntityModifier {
    private final float mFromX;
    private final float mFromY;
    private final float mToX;
    private final float mToY;

    public MoveModifier(final float pDuration, final float pFromX, final float pFromY, final float pToX,
            final float pToY) {
        this(pDuration, pFromX, pFromY, pToX, pToY, null, null);
    }

    public MoveModifier(final float pDuration, final float pFromX, final float pFromY, final float pToX,
            final float pToY, final IEaseFunction pEaseFunction) {
        this(pDuration, pFromX, pFromY, pToX, pToY, null, pEaseFunction);
    }

    public MoveModifier(final float pDuration, final float pFromX, final float pFromY, final float pToX,
            final float pToY, final IEntityModifierListener pEntityModifierListener) {
        this(pDuration, pFromX, pFromY, pToX, pToY, pEntityModifierListener, null);
    }

    public MoveModifier(final float pDuration, final float pFromX, final float pFromY, final float pToX,
            final float pToY, final IEntityModifierListener pEntityModifierListener,
            final IEaseFunction pEaseFunction) {
        super(pDuration, pEntityModifierListener, pEaseFunction);
        mFromX = pFromX;
        mFromY = pFromY;
        mToX = pToX;
        mToY = pToY;
    }

    @Override
    protected void onApply(final IEntity pItem, final float pPercentage) {
        pItem.setPosition(lerp(mFromX, mToX, pPercentage), lerp(mFromY, mToY, pPercentage));
    }
}
