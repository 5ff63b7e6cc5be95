/*
 * Checks race scoring by moving hero bodies straight onto door 3 instead of running the course.
 * The first hero through scores once, even though both overlap the door for several frames. After
 * the final round the winner text follows the totals, with a tie going to PlayerTwo. Scores are
 * set directly in UserData, and LoadTimeLevel(9, 2) is called to reach that round.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.jalvovo.manager.SceneManager;
import com.jalvovo.manager.UserData;
import com.jalvovo.scene.TimeGameScene;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RaceRulesTest {
    private final GameHost game = new GameHost();

    @Test
    public void theFirstHeroThroughDoorThreeScoresOnceAndTheHigherTotalWinsTiesNamingPlayerTwo() {
        TimeGameScene round = game.play(560, TimeGameScene.class);
        atDoor3(round, "heroBody2");
        Sprite card = GameHost.field(round, "ScoreCard");
        // The score card reaching (400, 240) shows hero 2's round was scored before hero 1 is
        // moved.
        assertTrue(game.waitUntil(0.5, () -> card.getX() == 400 && card.getY() == 240));
        atDoor3(round, "heroBody");
        // Both heroes overlap door 3 for several frames.
        game.waitFor(0.3);
        assertEquals(0, UserData.getInstance().getPlayOneScore());
        assertEquals(1, UserData.getInstance().getPlayTwoScore());

        Scene previous = round;
        // Hero 2 takes the final round: 4:3 becomes a tie, 5:3 stays PlayerOne's.
        for (int one : new int[] {4, 5}) {
            UserData.getInstance().setPlayOneScore(one);
            UserData.getInstance().setPlayTwoScore(3);
            // Scores are set before each load so the two cases don't carry over; hero 2's point
            // then makes 4:4 or 5:4.
            SceneManager.getInstance().LoadTimeLevel(9, 2);
            TimeGameScene last = next(previous);
            previous = last;
            atDoor3(last, "heroBody2");
            Sprite retry = GameHost.field(last, "ReAgainButton");
            // The retry button settling at y 150 at full scale marks the end screen as shown.
            assertTrue(game.waitUntil(2, () -> retry.getY() == 150 && retry.getScaleX() == 1));
            assertEquals("The Winner is:  " + (one == 4 ? "PlayerTwo" : "PlayerOne"),
                    GameHost.<Text>field(last, "completed").getText().toString());
        }
    }

    private TimeGameScene next(Scene previous) {
        // Waits for a TimeGameScene other than the given one, since a new level replaces the scene
        // object.
        assertTrue(game.waitUntil(2, () -> game.scene() instanceof TimeGameScene && game.scene() != previous));
        return (TimeGameScene) game.scene();
    }

    private static void atDoor3(TimeGameScene scene, String body) {
        // The door position (765, 70) is scaled down by 32 for the physics body, with angle 0.
        GameHost.<Body>field(scene, body).setTransform(new Vector2(765 / 32f, 70 / 32f), 0);
    }
}
