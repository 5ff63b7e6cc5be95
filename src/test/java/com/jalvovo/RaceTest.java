/*
 * Plays a full two-hero race of nine levels, steering the heroes by tapping the left (50, 42) and
 * right (750, 42) jump points. playUntil drives the play. On each poll it taps jump for any hero
 * that can jump and has an enemy ahead, but skips the hero named lazy, so that hero hits a box and
 * the other wins the round. After level 9 the test checks the winner text, then taps retry and
 * expects level 1 with player two's score cleared.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalvovo.manager.UserData;
import com.jalvovo.scene.TimeGameScene;
import java.util.function.BooleanSupplier;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RaceTest {
    private final GameHost game = new GameHost();

    @Test
    public void twoHeroesRaceNineLevelsScoringTheFirstThroughDoorThreeThenTheWinnerIsNamed() {
        TimeGameScene first = game.play(560, TimeGameScene.class);
        // Races run in chapter 2, and the dead counter is attached to the HUD rather than to the
        // scene.
        assertEquals(2, UserData.getInstance().getCurrentChapter());
        assertSame(first.mHud, GameHost.<Text>field(first, "DeadNumber").getParent());
        assertTrue(game.texts().contains("Best: " + UserData.getInstance().getBestcomplete()));
        IEntity one = GameHost.field(first, "heroRectangle"), two = GameHost.field(first, "heroRectangle2");
        game.waitFor(0.5);
        // A left tap jumps hero 1 only, so only its jump flag clears.
        game.tap(50, 42);
        assertFalse(first.isCouldJump());
        assertTrue(first.isCouldJump2());
        // Hero 1's y exceeding hero 2's by more than 20 confirms the jump moved it.
        assertTrue(game.waitUntil(0.5, () -> one.getY() > two.getY() + 20));
        game.tap(750, 42);
        assertFalse(first.isCouldJump2());
        // Hero 1 is left to hit the first box; hero 2 jumps it and wins the round.
        assertTrue(playUntil(first, 1, () -> GameHost.<Text>field(first, "DeadNumber").getText().equals("1")));
        // Within 0.1 s of the count reaching 1, hero 1 is at x under 20 and y over 400.
        assertTrue(game.waitUntil(0.1, () -> one.getX() < 20 && one.getY() > 400));
        Sprite card = GameHost.field(first, "ScoreCard");
        assertTrue(playUntil(first, 1, () -> card.getX() == 400 && card.getY() == 240));
        assertEquals(0, UserData.getInstance().getPlayOneScore());
        assertEquals(1, UserData.getInstance().getPlayTwoScore());

        TimeGameScene last = first;
        for (int level = 2; level <= 9; level++) {
            TimeGameScene previous = last;
            // Each pass waits up to 4 s for a new scene; level 9 is only entered here and is
            // played to its end after the loop.
            assertTrue(game.waitUntil(4, () -> game.scene() instanceof TimeGameScene && game.scene() != previous));
            TimeGameScene scene = last = (TimeGameScene) game.scene();
            assertEquals(level, UserData.getInstance().getCurrentLevel());
            // Expected HUD score at the start of each level: level 2 shows 0:1 from level 1; from
            // level 3 on, hero 1 holds 1 and hero 2 holds level - 2, so level 5 shows 1:3.
            assertEquals((level == 2 ? 0 : 1) + ":" + Math.max(1, level - 2), GameHost.<Text>field(scene, "PlayOneScoreHud").getText()
                    + ":" + GameHost.<Text>field(scene, "PlayTwoScoreHud").getText());
            // Level 2: hero 2 is left to the boxes, so hero 1 scores; later hero 2, 10 px ahead, wins.
            if (level < 9) assertTrue(playUntil(scene, level == 2 ? 2 : 0, () -> game.scene() != scene));
        }
        TimeGameScene ended = last;
        Sprite retry = GameHost.field(ended, "ReAgainButton");
        // The last level is played with both heroes jumping; hero 2 wins it, taking 1:7 to 1:8.
        assertTrue(playUntil(ended, 0, () -> retry.getY() == 150 && retry.getScaleX() == 1));
        assertEquals("The Winner is:  PlayerTwo", GameHost.<Text>field(ended, "completed").getText().toString());
        // Tapping retry at (400, 150) restarts at level 1 with player two's score back to 0.
        game.tap(400, 150);
        assertTrue(game.waitUntil(1, () -> game.scene() instanceof TimeGameScene && game.scene() != ended));
        assertEquals(1, UserData.getInstance().getCurrentLevel());
        assertEquals(0, UserData.getInstance().getPlayTwoScore());
    }

    /** Plays until done, jumping the boxes of both heroes but the one numbered lazy. */
    private boolean playUntil(TimeGameScene scene, int lazy, BooleanSupplier done) {
        IEntity one = GameHost.field(scene, "heroRectangle"), two = GameHost.field(scene, "heroRectangle2");
        return game.waitUntil(40, () -> {
            // done is checked first, so no jump is tapped on the poll that meets the goal.
            if (done.getAsBoolean()) return true;
            // lazy 1 leaves hero 1 to the boxes, lazy 2 leaves hero 2, and 0 jumps for both.
            if (lazy != 1 && scene.isCouldJump() && GameHost.enemyAhead(one, scene.mEnemies)) game.tap(50, 42);
            if (lazy != 2 && scene.isCouldJump2() && GameHost.enemyAhead(two, scene.mEnemies)) game.tap(750, 42);
            return false;
        });
    }
}
