/*
 * Opens the world map through SceneManager, then taps it to reach level select. The LevelSelector
 * there must hold nine tiles labelled 1 to 9 in order. A tap on locked tile 9 leaves the scene in
 * place, and back returns to the world map. A tap on tile 6 starts level 6 of chapter 1.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvovo.LevelSelect.LevelSelector;
import com.jalvovo.manager.SceneManager;
import com.jalvovo.manager.UserData;
import com.jalvovo.scene.ActionGameScene;
import com.jalvovo.scene.WorldSelectScene;
import com.jalvovo.scene.levelSelectScene;
import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
    private final GameHost game = new GameHost();

    @Test
    public void nineTilesStartUnlockedLevelsOfChapterOneAndBackReturnsToTheWorlds() {
        game.waitFor(0.2);
        SceneManager.getInstance().loadWorldScene(game.activity.getEngine());
        openLevelSelect();
        assertTrue(game.texts().contains("Level Select"));
        IEntity selector = null;
        // The selector is found by type among the scene's children; if there were several, the
        // last one would win.
        for (int i = 0; i < game.scene().getChildCount(); i++)
            if (game.scene().getChildByIndex(i) instanceof LevelSelector s) selector = s;
        assertEquals(9, selector.getChildCount());
        // Each tile's first child is its number label.
        for (int i = 0; i < 9; i++)
            assertEquals(String.valueOf(i + 1), ((Text) selector.getChildByIndex(i).getChildByIndex(0)).getText());

        // Tile 9 (locked) at the bottom right, tile 6 above it.
        game.tap(520, 120);
        // Half a second after the tap on the locked tile, level select is still current.
        game.waitFor(0.5);
        assertTrue(game.scene() instanceof levelSelectScene);
        game.back();
        assertTrue(game.waitUntil(1, () -> game.scene() instanceof WorldSelectScene));

        openLevelSelect();
        // (520, 240) is tile 6, so this run must have at least six levels unlocked for it to
        // start.
        game.tap(520, 240);
        assertTrue(game.waitUntil(1, () -> game.scene() instanceof ActionGameScene));
        assertEquals(6, UserData.getInstance().getCurrentLevel());
        assertEquals(1, UserData.getInstance().getCurrentChapter());
    }

    private void openLevelSelect() {
        assertTrue(game.waitUntil(1, () -> game.scene() instanceof WorldSelectScene));
        // A tap at (200, 300) on the world map must open level select within a second.
        game.tap(200, 300);
        assertTrue(game.waitUntil(1, () -> game.scene() instanceof levelSelectScene));
    }
}
