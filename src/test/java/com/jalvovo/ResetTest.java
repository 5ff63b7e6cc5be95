/*
 * Checks that activity.reset() returns to the splash scene at once and restarts music that was
 * paused. Shortly after, it must show a new MainMenuScene rather than the old one.
 */
package com.jalvovo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.jalvovo.manager.SFXManager;
import com.jalvovo.scene.MainMenuScene;
import com.jalvovo.scene.SplashScene;
import org.andengine.audio.music.Music;
import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResetTest {
    @Test
    public void resetShowsTheSplashAgainRestartsTheMusicThenTheMenu() throws Exception {
        GameHost game = new GameHost();
        game.waitFor(0.2);
        Scene menu = game.scene();
        assertTrue(menu instanceof MainMenuScene);
        Music music = GameHost.field(SFXManager.class, "mMusic");
        // Music is paused first so the later isPlaying check shows that reset itself restarts it.
        SFXManager.pauseMusic();
        assertFalse(music.isPlaying());

        game.activity.reset();
        assertTrue(game.scene() instanceof SplashScene);
        assertTrue(music.isPlaying());
        assertTrue(game.waitUntil(0.2, () -> game.scene() instanceof MainMenuScene));
        // A new menu instance, not the earlier one.
        assertNotSame(menu, game.scene());
    }
}
