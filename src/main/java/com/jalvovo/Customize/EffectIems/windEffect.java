/*
 * Launches a group of darts as a looping wind gust. Each dart is parked in its own column from a
 * fixed list of ten x positions at y 805. It then repeats forever a short delay followed by a spin
 * combined with an eased move to y -10. Alternating delays keep neighbouring columns out of step.
 */
package com.jalvovo.Customize.EffectIems;

import com.jalvovo.Customize.DartItem.NormalDart;
import com.jalvovo.Customize.DartItem.NormalDartPool;
import com.jalvovo.manager.BaseScene;

import java.util.ArrayList;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.modifier.ease.EaseStrongOut;

public class windEffect
{
    /**
     * Ten column x positions, 70 apart. Dart i uses Position[i], so wind accepts at most ten
     * darts; an eleventh would index past the array.
     */
    private float[] Position = {120,190,260,330,400,470,540,610,680,750};
    private NormalDartPool windDartpool;// 子弹
    private Sprite CloudSprites[];
    private boolean effectOn;

    public windEffect(ITextureRegion pTextureRegion, BaseScene pScene)
    {

        this.windDartpool = new NormalDartPool(pTextureRegion,pScene);
        this.effectOn = true;
    }

    /**
     * Each dart keeps its column for both the start and end point, so only y changes. Example:
     * dart 3 sits at (330, 805), waits 0.6 s, then spins twice while moving over 2.1 s to (330,
     * -10).
     */
    public void wind(ArrayList<NormalDart> normalDarts)
    {
        float delaytime;
        for(int i = 0;i<normalDarts.size();i++)
        {
            normalDarts.get(i).setPosition(Position[i],805);
            // Even indices get a cycle of 0.3 + 2.1 = 2.4 s and odd ones 0.6 + 2.1 = 2.7 s, so
            // adjacent darts drift apart over time.
            if(i%2==0)
            {
                delaytime = 0.3f;
            }
            else
            {
                delaytime = 0.6f;
            }
            // A loop count of -1 repeats the sequence without end. The parallel step lasts as long
            // as its longest child, the 2.1 s move, so the 720-degree spin finishes partway
            // through.
            normalDarts.get(i).registerEntityModifier(
                    new LoopEntityModifier(null, -1, null,
                            new SequenceEntityModifier(
                                    new DelayModifier(delaytime),
                                    new ParallelEntityModifier(
                                            new RotationModifier(1, 0, 720),
                                            new MoveModifier(2.1f, Position[i], 805, Position[i], -10, EaseStrongOut.getInstance())
                                    )
                            )

                    )
            );
        }

    }
}
