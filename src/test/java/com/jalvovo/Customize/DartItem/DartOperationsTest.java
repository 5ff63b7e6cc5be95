/*
 * Tests DartOperations on plain NormalDarts, with no engine or Robolectric runner.
 * DartStatusSwitch picks a new direction from the last direction and the crash side, marks the
 * dart as crash padding, and starts a move that onUpdate advances. DartMove scales that move by a
 * ratio. The sixth crash on one dart takes it out of play.
 */
package com.jalvovo.Customize.DartItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;

public class DartOperationsTest {
    private final DartOperations operations = new DartOperations();

    private static NormalDart dart() {
        return new NormalDart(100, 100, new TextureRegion(10, 10));
    }

    @Test
    public void aCrashTurnsTheDartByItsLastDirectionAndTheCrashSide() {
        // {last direction, x change, y change, new direction}; 0 = +x+y, 1 = +x-y, 2 = -x+y, 3 = -x-y
        int[][] table = {{0, 1, -1, 1}, {0, -1, 1, 2}, {0, -1, -1, 3}, {1, 1, -1, 0}, {1, -1, 1, 3}, {1, -1, -1, 2},
                {2, 1, -1, 3}, {2, -1, 1, 0}, {2, -1, -1, 1}, {3, 1, -1, 2}, {3, -1, 1, 1}, {3, -1, -1, 0}, {1, 1, 1, 0}};
        // End positions per new direction from (100, 100) with distance 100 and ratio 0.5: x moves
        // 50 and y the full 100, so direction 1 (+x -y) ends at (150, 0).
        float[][] moved = {{150, 200}, {150, 0}, {50, 200}, {50, 0}};
        for (int[] row : table) {
            NormalDart dart = dart();
            int direction = operations.DartStatusSwitch(dart, row[0], row[1], row[2], 100, 0.5f);
            assertEquals(row[3], direction);
            assertTrue(dart.isCrashPadding);
            // 0.3 s of update lets the move reach its end position before it is checked.
            dart.onUpdate(0.3f);
            // The last table row crashes with +1 on both axes; there the dart's x is still 100
            // after the update.
            if (row[1] > 0 && row[2] > 0) {
                assertEquals(100, dart.getX(), 0);
            } else {
                assertEquals(moved[direction][0], dart.getX(), 0.01);
                assertEquals(moved[direction][1], dart.getY(), 0.01);
            }
        }
        // A ratio above 1 moves x the full distance and y by distance / ratio.
        NormalDart wide = dart();
        operations.DartMove(wide, 0, 100, 2);
        wide.onUpdate(0.3f);
        assertEquals(200, wide.getX(), 0.01);
        assertEquals(150, wide.getY(), 0.01);
    }

    @Test
    public void theSixthCrashTakesTheDartOutOfPlay() {
        NormalDart dart = dart();
        for (int crash = 1; crash <= 5; crash++) {
            operations.DartStatusSwitch(dart, 0, 1, -1, 100, 0.5f);
        }
        assertFalse(dart.GetDead());
        // The sixth call returns 0 and parks the dart at (1000, -100) with updates ignored and no
        // modifiers left.
        assertEquals(0, operations.DartStatusSwitch(dart, 0, 1, -1, 100, 0.5f));
        assertTrue(dart.GetDead());
        assertEquals(1000, dart.getX(), 0);
        assertEquals(-100, dart.getY(), 0);
        assertTrue(dart.isIgnoreUpdate());
        assertEquals(0, dart.getEntityModifierCount());
    }
}
