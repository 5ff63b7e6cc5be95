// Stand-in (stubs/) for the engine's ScaleModifier: changes the entity's scale over time.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class ScaleModifier extends DurationEntityModifier {
    private final float mFromScaleX;
    private final float mToScaleX;
    private final float mFromScaleY;
    private final float mToScaleY;

    public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
        this(pDuration, pFromScale, pToScale, pFromScale, pToScale, null);
    }

    public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale,
            final IEaseFunction pEaseFunction) {
        this(pDuration, pFromScale, pToScale, pFromScale, pToScale, pEaseFunction);
    }

    public ScaleModifier(final float pDuration, final float pFromScaleX, final float pToScaleX,
            final float pFromScaleY, final float pToScaleY) {
        this(pDuration, pFromScaleX, pToScaleX, pFromScaleY, pToScaleY, null);
    }

    public ScaleModifier(final float pDuration, final float pFromScaleX, final float pToScaleX,
            final float pFromScaleY, final float pToScaleY, final IEaseFunction pEaseFunction) {
        super(pDuration, null, pEaseFunction);
        mFromScaleX = pFromScaleX;
        mToScaleX = pToScaleX;
        mFromScaleY = pFromScaleY;
        mToScaleY = pToScaleY;
    }

    @Override
    protected void onApply(final IEntity pItem, final float pPercentage) {
        pItem.setScale(lerp(mFromScaleX, mToScaleX, pPercentage), lerp(mFromScaleY, mToScaleY, pPercentage));
    }
}
