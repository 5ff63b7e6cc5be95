/*
 * Checks the hero's run and jump in the first level. It settles on the row 1 floor and runs right
 * about 72 px per half second. A tap jumps and turns the sprite, and a second tap in the air adds
 * neither height nor a sound. After landing, a tap jumps again.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvovo.manager.SFXManager;
import com.jalvovo.scene.ActionGameScene;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionRunJumpTest {
    private final GameHost game = new GameHost();

    @Test
    public void heroRunsRightJumpsOnTapOnlyOnceInTheAirAndAgainAfterLanding() {
        ActionGameScene scene = game.play(240, ActionGameScene.class);
        IEntity hero = GameHost.field(scene, "heroRectangle");
        IEntity sprite = GameHost.field(scene, "hero");
        game.waitFor(0.5);
        // row 1 floor top 340 plus the hero body's radius
        assertEquals(349.6, hero.getY(), 1);
        float x = hero.getX();
        game.waitFor(0.5);
        // 72 px in half a second, give or take 5.
        assertEquals(72, hero.getX() - x, 5);

        game.tap(400, 300);
        assertFalse(scene.isCouldJump());
        game.waitFor(0.2);
        // 0.2 s after the tap the body is above 370 and the sprite has turned past 60 degrees.
        assertTrue(hero.getY() > 370 && sprite.getRotation() > 60);
        game.tap(400, 300);
        // A one-element array so the lambda can keep the highest y seen until landing.
        float[] peak = {0};
        assertTrue(game.waitUntil(1.5, () -> {
            peak[0] = Math.max(peak[0], hero.getY());
            return scene.isCouldJump();
        }));
        // A peak near 394 with a single jump sound shows the tap in the air was ignored.
        assertEquals(394, peak[0], 4);
        assertEquals(1, jumpSounds());
        assertEquals(349.6, hero.getY(), 1);

        game.tap(400, 300);
        game.waitFor(0.2);
        assertTrue(hero.getY() > 370);
        assertEquals(2, jumpSounds());
    }

    /**
     * Either of the two jump sounds may play, so both play counts are summed.
     */
    private static int jumpSounds() {
        return GameHost.<Sound>field(SFXManager.class, "mJump1").getPlayCount()
                + GameHost.<Sound>field(SFXManager.class, "mJump2").getPlayCount();
    }
}
