/*
 * Checks the race scene's pause flow. The pause button and the back key both freeze the scene and
 * bring Exit, GoOn and reset to y 240. GoOn resumes and moves its button off to x 1000, and the
 * HUD sound button mutes and unmutes both sound and music.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvovo.manager.SFXManager;
import com.jalvovo.scene.TimeGameScene;
import org.andengine.audio.music.Music;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RacePauseSoundTest {
    private final GameHost game = new GameHost();

    @Test
    public void pauseButtonAndBackKeyShowThePauseMenuAndTheSoundButtonTogglesSoundAndMusic() {
        TimeGameScene race = game.play(560, TimeGameScene.class);
        IEntity hero = GameHost.field(race, "heroRectangle");
        game.tap(670, 440);
        assertPaused(race, hero);
        // Tapping GoOn at (520, 240) resumes updates.
        game.tap(520, 240);
        assertFalse(race.isIgnoreUpdate());
        assertEquals(1000, GameHost.<IEntity>field(race, "GoOn").getX(), 0);
        game.back();
        assertPaused(race, hero);

        AnimatedSprite sound = null;
        for (int i = 0; i < race.mHud.getChildCount(); i++)
            if (race.mHud.getChildByIndex(i) instanceof AnimatedSprite s && s.getX() == 750) sound = s;
        Music music = GameHost.field(SFXManager.class, "mMusic");
        for (boolean muted : new boolean[] {true, false}) {
            game.tap(750, 440);
            assertEquals(muted, SFXManager.isSoundMuted());
            assertEquals(muted, SFXManager.isMusicMuted());
            assertEquals(!muted, music.isPlaying());
            // Tile 1 shows muted, tile 0 unmuted.
            assertEquals(muted ? 1 : 0, sound.getCurrentTileIndex());
        }
    }

    /**
     * Paused means isIgnoreUpdate is set, the hero's x stays exactly the same over 0.5 s, and the
     * three pause buttons sit at x 400, 520 and 280 on y 240.
     */
    private void assertPaused(TimeGameScene race, IEntity hero) {
        assertTrue(race.isIgnoreUpdate());
        float x = hero.getX();
        game.waitFor(0.5);
        assertEquals(x, hero.getX(), 0);
        for (String[] b : new String[][] {{"Exit", "400"}, {"GoOn", "520"}, {"reset", "280"}}) {
            IEntity button = GameHost.field(race, b[0]);
            assertEquals(Float.parseFloat(b[1]), button.getX(), 0);
            assertEquals(240, button.getY(), 0);
        }
    }
}
