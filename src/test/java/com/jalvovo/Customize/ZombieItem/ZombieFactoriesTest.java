/*
 * Checks that ActionGameScene's shared zombie factories put a created landslow on the current
 * scene and hand the same zombie back after it is recycled in the middle of a move. Once obtained
 * again, it follows only its new path and ends at (600, 300), with nothing left of the first move.
 */
package com.jalvovo.Customize.ZombieItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.jalvovo.GameHost;
import com.jalvovo.scene.ActionGameScene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZombieFactoriesTest {
    private final GameHost game = new GameHost();

    @Test
    public void aZombieRecycledMidMoveFollowsOnlyItsNewPathWhenObtainedAgain() {
        ActionGameScene scene = game.play(240, ActionGameScene.class);
        ZombieFactories factories = ActionGameScene.zombieFactories;
        landslow zombie = factories.createLandSlow(0, 100, 400, 100, 2);
        assertSame(scene, zombie.getParent());
        // Half a second leaves the first two-second move unfinished when the zombie is recycled.
        game.waitFor(0.5);
        factories.recycleLandSlow(zombie);
        assertSame(zombie, factories.createLandSlow(600, 200, 600, 300, 0.5f));
        game.waitFor(1);
        assertEquals(600, zombie.getX(), 0);
        assertEquals(300, zombie.getY(), 0);
    }
}
