/*
 * Walks through the first level's pause menu. A tap at (750, 40) pauses: the scene ignores
 * updates, the hero stops, and Exit, GoOn and reset line up across y 240. GoOn resumes and moves
 * its button out to x 1000. reset builds a new scene at level 1, and Exit goes to the main menu.
 * The back key pressed during a level also reaches the menu.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvovo.manager.UserData;
import com.jalvovo.scene.ActionGameScene;
import com.jalvovo.scene.MainMenuScene;
import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionPauseTest {
    private final GameHost game = new GameHost();

    @Test
    public void pauseFreezesAndOffersGoOnRetryAndMenuAndBackReturnsToTheMenu() {
        ActionGameScene scene = game.play(240, ActionGameScene.class);
        IEntity hero = GameHost.field(scene, "heroRectangle");
        game.waitFor(0.5);
        game.tap(750, 40);
        // While paused the scene stops updating but still reports that a jump is allowed.
        assertTrue(scene.isIgnoreUpdate() && scene.isCouldJump());
        for (String[] b : new String[][] {{"Exit", "400"}, {"GoOn", "520"}, {"reset", "280"}}) {
            IEntity button = GameHost.field(scene, b[0]);
            assertEquals(Float.parseFloat(b[1]), button.getX(), 0);
            assertEquals(240, button.getY(), 0);
        }
        // The hero's x is sampled and must not change during half a second of pause.
        float x = hero.getX();
        game.waitFor(0.5);
        assertEquals(x, hero.getX(), 0);

        game.tap(520, 240);
        assertFalse(scene.isIgnoreUpdate());
        assertEquals(1000, GameHost.<IEntity>field(scene, "GoOn").getX(), 0);
        game.waitFor(0.3);
        // Once resumed, 0.3 s must carry the hero more than 30 px.
        assertTrue(hero.getX() > x + 30);

        game.tap(750, 40);
        game.tap(280, 240);
        // reset is recognised by a different ActionGameScene instance, since the class alone would
        // also match the old scene.
        assertTrue(game.waitUntil(1, () -> game.scene() instanceof ActionGameScene && game.scene() != scene));
        assertEquals(1, UserData.getInstance().getCurrentLevel());

        game.waitFor(0.2);
        game.tap(750, 40);
        game.tap(400, 240);
        assertTrue(game.waitUntil(1, () -> game.scene() instanceof MainMenuScene));

        // A fresh level from the menu, left this time with the back key instead of the pause menu.
        game.play(240, ActionGameScene.class);
        game.back();
        assertTrue(game.waitUntil(1, () -> game.scene() instanceof MainMenuScene));
    }
}
