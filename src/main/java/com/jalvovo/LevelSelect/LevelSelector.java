/*
 * Builds one chapter's grid of level tiles as children of this entity and registers each tile as a
 * touch area on the scene given to the constructor. createTiles must run before show, which
 * attaches the finished grid to that same scene. Each tile's touch handler captures its own level
 * number and locked flag when it is created. A release on an unlocked tile passes that level and
 * this selector's chapter to SceneManager.LoadLevel.
 */
package com.jalvovo.LevelSelect;

import com.jalvovo.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Grid of level tiles for one chapter. Tiles up to the highest unlocked level start their level
 * when released; the others are greyed out and ignore touches.
 */
public class LevelSelector extends Entity
{
    // ActionGameScene ends a chapter after level 9.
    private static final int LEVELS = 9;
    /**
     * Tiles per row; with nine levels this gives a three by three grid, and the row and column
     * offsets of -1, 0 and +1 centre it.
     */
    private static final int COLUMNS = 3;
    /**
     * Distance in camera units between neighbouring tile centres, on both axes.
     */
    private static final float TILE_SPACING = 120;

    /**
     * Highest level that can be started; every level above it gets a greyed, locked tile, and zero
     * or less locks them all.
     */
    private final int mMaxUnlockedLevel;
    private final int mChapter;
    private final float mCameraWidth;
    private final float mCameraHeight;
    private final Scene mScene;
    private final Engine mEngine;

    public LevelSelector(int pMaxUnlockedLevel, int pChapter, int pCameraWidth, int pCameraHeight,
            Scene pScene, Engine pEngine)
    {
        mMaxUnlockedLevel = pMaxUnlockedLevel;
        mChapter = pChapter;
        mCameraWidth = pCameraWidth;
        mCameraHeight = pCameraHeight;
        mScene = pScene;
        mEngine = pEngine;
    }

    /**
     * Lays the tiles out three to a row around the middle of the camera, level 1 at the top left.
     */
    public void createTiles(ITextureRegion pTextureRegion, Font pFont)
    {
        for (int i = 0; i < LEVELS; i++)
        {
            final int level = i + 1;
            // Level numbers are 1-based, so with mMaxUnlockedLevel 5, levels 6 to 9 are locked.
            final boolean locked = level > mMaxUnlockedLevel;
            // Column i % 3 minus 1 gives an offset of -1, 0 or +1 tiles; row i / 3 minus 1
            // likewise, but subtracted because y grows upward, so the first row sits highest. For
            // an 800 x 480 camera, level 6 is i 5 (column 2, row 1) at (520, 240) and level 9 is i
            // 8 at (520, 120).
            float x = mCameraWidth / 2 + (i % COLUMNS - 1) * TILE_SPACING;
            float y = mCameraHeight / 2 - (i / COLUMNS - 1) * TILE_SPACING;
            Sprite tile = new Sprite(x, y, pTextureRegion, mEngine.getVertexBufferObjectManager()) {
                @Override
                public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
                {
                    // Returning false leaves a locked tile's touch unhandled, so the tile neither
                    // scales nor loads a level.
                    if (locked)
                        return false;
                    if (pSceneTouchEvent.isActionDown())
                        setScale(1.1f);
                    if (pSceneTouchEvent.isActionUp())
                    {
                        setScale(1f);
                        // The level loads only on release; the down event only enlarges the tile.
                        SceneManager.getInstance().LoadLevel(level, mChapter);
                    }
                    return true;
                }
            };
            // The tint is only visual; the captured locked flag is what blocks touches.
            if (locked)
                tile.setColor(0.4f, 0.4f, 0.4f);
            // The label is centred by placing it at half the tile's size in the tile's own
            // coordinates.
            tile.attachChild(new Text(tile.getWidth() / 2, tile.getHeight() / 2, pFont,
                    String.valueOf(level), mEngine.getVertexBufferObjectManager()));
            attachChild(tile);
            // Without this registration on the scene, the tile's onAreaTouched would not be
            // called.
            mScene.registerTouchArea(tile);
        }
    }

    public void show()
    {
        mScene.attachChild(this);
    }
}
