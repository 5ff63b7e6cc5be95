// Stand-in (stubs/) for the engine's JumpModifier: a move with a parabolic hop added to y.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class JumpModifier extends DurationEntityModifier {
    private final float mFromX;
    private final float mToX;
    private final float mFromY;
    private final float mToY;
    private final float mJumpHeight;

    /** A negative pJumpHeight lifts the entity upwards (y up); the hop peaks at half time. */
    public JumpModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY,
            final float pToY, final float pJumpHeight, final IEntityModifierListener pEntityModifierListener) {
        super(pDuration, pEntityModifierListener, null);
        mFromX = pFromX;
        mToX = pToX;
        mFromY = pFromY;
        mToY = pToY;
        mJumpHeight = pJumpHeight;
    }

    @Override
    protected void onApply(final IEntity pItem, final float pPercentage) {
        final float hop = -mJumpHeight * 4 * pPercentage * (1 - pPercentage);
        pItem.setPosition(lerp(mFromX, mToX, pPercentage), lerp(mFromY, mToY, pPercentage) + hop);
    }
}
