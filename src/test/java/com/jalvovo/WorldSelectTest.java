/*
 * Opens the world select scene through SceneManager and checks where the world map and the first
 * world's sprite sit, at (400, 240) and (200, 300). It then checks that tapping the first world
 * opens level select.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvovo.manager.ResourceManager;
import com.jalvovo.manager.SceneManager;
import com.jalvovo.manager.UserData;
import com.jalvovo.scene.WorldSelectScene;
import com.jalvovo.scene.levelSelectScene;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorldSelectTest {
    private final GameHost game = new GameHost();

    @Test
    public void worldMapFromItsTmxOpensLevelSelectForWorldOne() {
        game.waitFor(0.2);
        SceneManager.getInstance().loadWorldScene(game.activity.getEngine());
        assertTrue(game.waitUntil(1, () -> game.scene() instanceof WorldSelectScene));
        IEntity map = sprite(ResourceManager.getInstance().WorldMapTextureRegion);
        IEntity world = sprite(ResourceManager.getInstance().WorldMap1TextureRegion);
        assertEquals(400, map.getX(), 0);
        assertEquals(240, map.getY(), 0);
        assertEquals(200, world.getX(), 0);
        assertEquals(300, world.getY(), 0);

        // The tap lands on the world sprite's position.
        game.tap(200, 300);
        assertTrue(game.waitUntil(1, () -> game.scene() instanceof levelSelectScene));
        assertEquals(2, UserData.getInstance().getCurrentWorld());
    }

    /**
     * Returns the first scene child that is a Sprite drawn with exactly this region, and fails the
     * test with the region in the message if there is none.
     */
    private IEntity sprite(ITextureRegion region) {
        for (int i = 0; i < game.scene().getChildCount(); i++)
            if (game.scene().getChildByIndex(i) instanceof Sprite s && s.getTextureRegion() == region) return s;
        throw new AssertionError("no sprite of " + region);
    }
}
