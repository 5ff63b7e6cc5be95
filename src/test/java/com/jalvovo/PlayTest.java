/*
 * Follows the left play button from tap to the first action level. The tap plays one click sound,
 * and the menu slides and shrinks while still current. A loading scene with its text follows, then
 * ActionGameScene with level and chapter 1 saved in UserData.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalvovo.manager.SFXManager;
import com.jalvovo.manager.UserData;
import com.jalvovo.scene.ActionGameScene;
import com.jalvovo.scene.LoadingScene;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    @Test
    public void leftPlayButtonSlidesTheMenuAwayThenLoadsActionLevelOne() {
        GameHost game = new GameHost();
        game.waitFor(0.2);
        Scene menu = game.scene();
        game.tap(240, 110);
        assertEquals(1, GameHost.<Sound>field(SFXManager.class, "mClick").getPlayCount());
        game.waitFor(0.25);
        assertSame(menu, game.scene());
        // At 0.25 s the menu is mid-slide: x between 100 and 300 and scaled under half.
        assertTrue(menu.getX() > 100 && menu.getX() < 300 && menu.getScaleX() < 0.5f);
        assertTrue(game.waitUntil(0.5, () -> game.scene() instanceof LoadingScene));
        // By the time loading shows, the slide has ended with the menu at x 400.
        assertEquals(400, menu.getX(), 0.01);
        assertTrue(game.texts().contains("Loading..."));
        assertTrue(game.waitUntil(0.5, () -> game.scene() instanceof ActionGameScene));
        assertEquals(1, UserData.getInstance().getCurrentLevel());
        assertEquals(1, UserData.getInstance().getCurrentChapter());
    }
}
