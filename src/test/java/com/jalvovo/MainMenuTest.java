/*
 * Checks the main menu's layout and animation. The background must be the first child and the logo
 * the last. The two play buttons must sway in opposite directions within -1 to 1, and both logo
 * heroes must move right while animating.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalvovo.scene.MainMenuScene;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @Test
    public void menuShowsBackgroundLogoSwayingButtonsAndHeroesCrossing() {
        GameHost game = new GameHost();
        game.waitFor(0.2);
        MainMenuScene menu = (MainMenuScene) game.scene();
        IEntity play = GameHost.field(menu, "mPlay"), play2 = GameHost.field(menu, "mPlay2");
        AnimatedSprite hero = GameHost.field(menu, "LogoHero"), hero2 = GameHost.field(menu, "LogoHero2");
        assertSame(GameHost.field(menu, "BackgroundSprite"), menu.getChildByIndex(0));
        assertSame(GameHost.field(menu, "mLogo"), menu.getChildByIndex(menu.getChildCount() - 1));
        float x = hero.getX(), x2 = hero2.getX(), min = 0, max = 0;
        // Samples 30 times at 0.1 s, three seconds in all, long enough for the sway to come near
        // both extremes.
        for (int i = 0; i < 30; i++) {
            game.waitFor(0.1);
            float r = play.getRotation();
            assertTrue(r >= -1 && r <= 1);
            // The second button mirrors the first, so its rotation is the negation to within
            // 0.001.
            assertEquals(-r, play2.getRotation(), 1e-3);
            min = Math.min(min, r);
            max = Math.max(max, r);
        }
        // min and max start at 0, so this needs some sample past -0.8 and some past 0.8, showing a
        // full swing.
        assertTrue(min < -0.8 && max > 0.8);
        assertTrue(hero.getX() > x + 100 && hero2.getX() > x2 + 100);
        assertTrue(hero.isAnimationRunning() && hero2.isAnimationRunning());
    }
}
