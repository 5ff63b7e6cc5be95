/*
 * Checks how map objects become scene entities through Entities.addGameEntity and addLevelEntity.
 * The opened action level supplies doors, enemies and plats whose numbers are compared in order.
 * Objects are then added by type and "no" property to show which inputs create nothing, which
 * throw, and which add plats or enemies with the right layer and texture. The added enemies
 * include a moving box and a scaling box. addLevelEntity is checked with an empty type and with
 * world1.
 */
package com.jalvovo.TiledTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.jalvovo.GameHost;
import com.jalvovo.manager.ResourceManager;
import com.jalvovo.scene.ActionGameScene;
import com.teldevex.dash.EnemySprite;
import java.util.HashMap;
import java.util.List;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntitiesTest {
    @Test
    public void mapObjectsBecomeEntitiesByTheirTypeAndNumber() {
        GameHost game = new GameHost();
        ActionGameScene scene = game.play(240, ActionGameScene.class);
        ResourceManager resources = ResourceManager.getInstance();

        // Plats take their type from the group, doors and boxes from their own "type".
        assertEquals(List.of(1, 2, 3), scene.mDoors.stream().map(d -> d.getDoorNumber()).toList());
        assertEquals(List.of(1, 2, 2, 3), scene.mEnemies.stream().map(EnemySprite::getEnemyLayer).toList());
        assertEquals(3, count(scene, resources.PlatOneTextureRegion) + count(scene, resources.PlatTwoTextureRegion)
                + count(scene, resources.PlatThreeTextureRegion));

        // An empty type, an unknown type and plat number 4 each add no child.
        int children = scene.getChildCount();
        add(scene, "", "1");
        add(scene, "unknown", "1");
        add(scene, "plat", "4");
        assertEquals(children, scene.getChildCount());
        // A null type throws NullPointerException, and a door with a null no throws
        // NumberFormatException, so no is parsed as a number.
        assertThrows(NullPointerException.class, () -> add(scene, null, "1"));
        assertThrows(NumberFormatException.class, () -> add(scene, "door", null));

        add(scene, "plat", "2");
        assertEquals(2, count(scene, resources.PlatTwoTextureRegion));
        add(scene, "longbox", "3");
        add(scene, "movebox", "2");
        add(scene, "scale", "1");
        // The level had four enemies, so the three boxes just added are at indices 4 to 6 in the
        // order added.
        List<EnemySprite> added = scene.mEnemies.subList(4, 7);
        assertSame(resources.LongBoxTextureRegion, added.get(0).getTextureRegion());
        // Each box takes its layer from no: longbox 3, movebox 2, scale 1.
        assertEquals(List.of(3, 2, 1), added.stream().map(EnemySprite::getEnemyLayer).toList());
        float moveX = added.get(1).getX();
        game.waitFor(1);
        // After a second the movebox has moved and the scale box's y scale has left 1, so both are
        // animated.
        assertTrue(added.get(1).getX() != moveX);
        assertTrue(added.get(2).getScaleY() != 1);

        // An empty level type returns null.
        assertNull(Entities.addLevelEntity(game.activity, scene, null, 0, 0, 0, 0, "", new HashMap<>()));
        int areas = scene.getTouchAreas().size();
        // world1 returns the shared mLevelGates and registers one more touch area.
        assertSame(Entities.mLevelGates, Entities.addLevelEntity(game.activity, scene, null, 140, 240, 0, 0, "world1", new HashMap<>()));
        assertEquals(areas + 1, scene.getTouchAreas().size());
    }

    /**
     * Builds a properties map holding only no and adds the object at (300, 200).
     */
    private static void add(ActionGameScene scene, String type, String no) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("no", no);
        Entities.addGameEntity(null, scene, null, 300, 200, 0, 0, type, properties);
    }

    /**
     * Counts plain sprites with the given texture, leaving out EnemySprite so enemies are not
     * counted as plats.
     */
    private static int count(ActionGameScene scene, Object region) {
        int count = 0;
        for (int i = 0; i < scene.getChildCount(); i++) {
            if (scene.getChildByIndex(i) instanceof Sprite s && !(s instanceof EnemySprite) && s.getTextureRegion() == region) count++;
        }
        return count;
    }
}
