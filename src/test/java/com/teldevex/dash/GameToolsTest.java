/*
 * Checks GameTools' geometry helpers against hand-worked values.
 */
package com.teldevex.dash;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import org.andengine.entity.Entity;
import org.junit.Test;

public class GameToolsTest {
    private final GameTools tools = new GameTools();

    @Test
    public void geometry() {
        Entity entity = new Entity(100, 80, 40, 20);
        // An entity at (100, 80) sized 40 by 20 ends at (120, 410); x gains half the width, 100 +
        // 20.
        tools.TransferPosition(entity);
        assertEquals(120, entity.getX(), 0);
        assertEquals(410, entity.getY(), 0);

        // A 3-4-5 triangle: the distance from (1, 1) to (4, 5) is 5.
        assertEquals(5, tools.DistanceFromOneToOne(1, 1, 4, 5), 1e-6);
        assertEquals(5, tools.getDistance(new Vector2(1, 1), new Vector2(4, 5)), 1e-6);
        // 3.14159 becomes 3.14.
        assertEquals(3.14f, tools.KeepTwoDecimals(3.14159f), 1e-6);
        // Angles come out negative, going -45, -135, -225 as the target moves from (1, 1) to (-1,
        // 1) to (-1, -1).
        assertEquals(-45, tools.rotateFromPointToPoint(0, 0, 1, 1), 1e-4);
        assertEquals(-135, tools.rotateFromPointToPoint(0, 0, -1, 1), 1e-4);
        assertEquals(-225, tools.rotateFromPointToPoint(0, 0, -1, -1), 1e-4);
    }
}
