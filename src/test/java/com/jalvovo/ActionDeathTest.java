/*
 * Checks a death in the first level. The hero starts from the left play button and runs without
 * jumping into the first row 1 enemy. After that, the death counter text reads 1, exactly one
 * death sound has played, and mud particles burst near the box. The hero is also moved back to a
 * negative x. Half a second later the burst has stopped and the hero rests on the row 1 floor.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvovo.manager.SFXManager;
import com.jalvovo.scene.ActionGameScene;
import com.teldevex.dash.EnemySprite;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.IEntity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionDeathTest {
    @Test
    public void runningIntoTheFirstBoxCountsADeathBurstsMudAndRespawnsAtTheRowStart() {
        GameHost game = new GameHost();
        ActionGameScene scene = game.play(240, ActionGameScene.class);
        IEntity hero = GameHost.field(scene, "heroRectangle");
        Text dead = GameHost.field(scene, "DeadNumber");
        SpriteParticleSystem mud = GameHost.field(scene, "particleSystem");
        PointParticleEmitter emitter = GameHost.field(scene, "ppe");
        // The first enemy on layer 1, the hero's starting row, is taken as the box the hero hits.
        EnemySprite box = scene.mEnemies.stream().filter(e -> e.getEnemyLayer() == 1).findFirst().get();
        assertEquals("0", dead.getText().toString());

        assertTrue(game.waitUntil(5, () -> dead.getText().toString().equals("1")));
        // One play in total across both death sounds, whichever of the two was chosen.
        assertEquals(1, sounds("mDead1") + sounds("mDead2"));
        assertTrue(mud.isParticlesSpawnEnabled());
        // The emitter sits 3 px left of and 5 px above the box's position.
        assertEquals(box.getX() - 3, emitter.getCenterX(), 0.01);
        assertEquals(box.getY() + 5, emitter.getCenterY(), 0.01);
        // The respawn shows as x dropping below 0 within a tenth of a second, with y near 380
        // before the hero settles.
        assertTrue(game.waitUntil(0.1, () -> hero.getX() < 0));
        assertEquals(380, hero.getY(), 3);

        // After another half second the burst is off, the count has not risen again, and the hero
        // rests at 349.6 as in ActionRunJumpTest.
        game.waitFor(0.5);
        assertFalse(mud.isParticlesSpawnEnabled());
        assertEquals("1", dead.getText().toString());
        assertEquals(349.6, hero.getY(), 1);
    }

    /**
     * Reads a static Sound from SFXManager by reflection and returns its play count.
     */
    private static int sounds(String name) {
        return GameHost.<Sound>field(SFXManager.class, name).getPlayCount();
    }
}
