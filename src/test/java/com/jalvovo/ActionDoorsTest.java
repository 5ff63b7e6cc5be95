/*
 * Plays a whole chapter. Level 1 starts with one death from not jumping the first box. After that,
 * playUntil steers the hero by tapping to jump whenever GameHost.enemyAhead reports an enemy ahead
 * on its row. Doors carry the hero from row 1 to row 2, then to row 3, then into the next level.
 * All nine levels must show the same death count. The last one shows the mission-completed text,
 * records the best result and offers a retry button that restarts at level 1.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvovo.manager.UserData;
import com.jalvovo.scene.ActionGameScene;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionDoorsTest {
    private final GameHost game = new GameHost();

    @Test
    public void doorsLeadDownTheRowsAndThroughNineLevelsToTheMissionCompleted() {
        ActionGameScene first = game.play(240, ActionGameScene.class);
        IEntity hero = GameHost.field(first, "heroRectangle");
        // No jump over the first box: one death, carried through the chapter.
        assertTrue(game.waitUntil(5, () -> GameHost.<Text>field(first, "DeadNumber").getText().equals("1")));
        // Falling below y 300 means a door has moved the hero from row 1 to row 2, where it must
        // come to rest between 185 and 200.
        assertTrue(playUntil(first, () -> hero.getY() < 300));
        assertTrue(game.waitUntil(1, () -> hero.getY() < 200 && hero.getY() > 185));
        // Likewise the door to row 3: below 150, then resting between 40 and 60.
        assertTrue(playUntil(first, () -> hero.getY() < 150));
        assertTrue(game.waitUntil(1, () -> hero.getY() < 60 && hero.getY() > 40));

        for (int level = 1; level <= 9; level++) {
            // The scene is read again on each pass because every level change installs a new
            // ActionGameScene.
            ActionGameScene scene = (ActionGameScene) game.scene();
            assertEquals(level, UserData.getInstance().getCurrentLevel());
            assertEquals("1", GameHost.<Text>field(scene, "DeadNumber").getText().toString());
            if (level < 9) {
                // A current scene other than this one means the level's last door was reached; the
                // next wait lets the new level become current.
                assertTrue(playUntil(scene, () -> game.scene() != scene));
                assertTrue(game.waitUntil(1, () -> game.scene() instanceof ActionGameScene));
            } else {
                Text completed = GameHost.field(scene, "completed");
                // Level 9 installs no new scene; winning starts a modifier on the completed text
                // instead.
                assertTrue(playUntil(scene, () -> completed.getEntityModifierCount() > 0));
                // The hero overlaps the last door for several more frames: the win runs once.
                game.waitFor(0.2);
                assertEquals(1, completed.getEntityModifierCount());
                // The text ends its move at the vertical middle of the 480-high view.
                assertTrue(game.waitUntil(1, () -> completed.getY() == 240));
            }
        }
        // The death count in the message is the one from level 1, carried through all nine levels.
        assertEquals("Mission Completed! Dead: 1", GameHost.<Text>field(game.scene(), "completed").getText());
        assertEquals(1, UserData.getInstance().getBestcomplete());
        Sprite retry = GameHost.field(game.scene(), "ReAgainButton");
        // The retry button must finish its move and come back to scale 1 before it is tapped at
        // (400, 150).
        assertTrue(game.waitUntil(1, () -> retry.getY() == 150 && retry.getScaleX() == 1));

        ActionGameScene last = (ActionGameScene) game.scene();
        game.tap(400, 150);
        assertTrue(game.waitUntil(1, () -> game.scene() instanceof ActionGameScene && game.scene() != last));
        // Retry starts the chapter over at level 1 in a fresh scene.
        assertEquals(1, UserData.getInstance().getCurrentLevel());
    }

    /** Runs the level, jumping each box on the hero's row, until the condition holds. */
    private boolean playUntil(ActionGameScene scene, java.util.function.BooleanSupplier done) {
        IEntity hero = GameHost.field(scene, "heroRectangle");
        // Up to 40 seconds of frames. done is checked before any tap, so a frame that already
        // meets it never jumps.
        return game.waitUntil(40, () -> {
            if (done.getAsBoolean()) return true;
            // Taps only when a jump is allowed and an enemy is inside enemyAhead's 44 to 55 px
            // window, so no tap is spent in the air.
            if (scene.isCouldJump() && GameHost.enemyAhead(hero, scene.mEnemies)) game.tap(400, 300);
            return false;
        });
    }
}
