/*
 * Drives one game session through pause, resume, the back key and shutdown, checking that the
 * music and the menu hero's motion stop and restart together. It then checks that leaving from the
 * menu ends the process. Exit is caught by installing a SecurityManager whose checkExit throws
 * ExitCalled, so System.exit becomes an exception the helper can catch and inspect. allowExit
 * removes the manager after each test so later tests run normally.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalvovo.manager.SFXManager;
import com.jalvovo.scene.ActionGameScene;
import com.jalvovo.scene.MainMenuScene;
import java.security.Permission;
import org.andengine.audio.music.Music;
import org.andengine.entity.IEntity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    /**
     * Carries the status passed to System.exit out of the security manager; extending
     * SecurityException lets checkExit throw it.
     */
    private static class ExitCalled extends SecurityException {
        final int status;

        ExitCalled(int status) {
            this.status = status;
        }
    }

    @After
    public void allowExit() {
        System.setSecurityManager(null);
    }

    @Test
    public void backPauseResumeAndDestroy() {
        GameHost game = new GameHost();
        game.waitFor(0.2);
        Music music = GameHost.field(SFXManager.class, "mMusic");
        IEntity hero = GameHost.field(game.scene(), "LogoHero");

        game.controller.pause();
        assertFalse(music.isPlaying());
        float x = hero.getX();
        game.waitFor(1);
        // Zero tolerance: while paused the hero must not move at all.
        assertEquals(x, hero.getX(), 0);
        game.controller.resume();
        assertTrue(music.isPlaying());
        game.waitFor(1);
        assertNotEquals(x, hero.getX(), 0);

        game.tap(240, 110);
        assertTrue(game.waitUntil(2, () -> game.scene() instanceof ActionGameScene));
        game.back();
        assertTrue(game.waitUntil(1, () -> game.scene() instanceof MainMenuScene));

        // Installed only after the scene changes are done; checkPermission is left empty so other
        // permission checks pass and only exit is intercepted.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCalled(status);
            }
        });
        // From the menu, back must exit with status 0; the second call checks that pause, stop and
        // destroy chained on the controller also end in exit 0.
        assertExits(game::back);
        assertExits(() -> game.controller.pause().stop().destroy());
    }

    private static void assertExits(Runnable action) {
        try {
            action.run();
            // Reached only if the action returned without calling System.exit.
            fail("no exit");
        } catch (ExitCalled e) {
            assertEquals(0, e.status);
        }
    }
}
