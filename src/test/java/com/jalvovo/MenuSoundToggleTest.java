/*
 * Taps the menu's sound toggle twice. After each tap it checks that the one switch mutes or
 * unmutes both sound and music and updates the button tile. It also checks that the state is
 * stored in UserData and in the "CrazyShootNow" preferences under both keys.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import com.jalvovo.Customize.Button.GrowToggleButton;
import com.jalvovo.manager.SFXManager;
import com.jalvovo.manager.UserData;
import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuSoundToggleTest {
    @Test
    public void soundToggleMutesAndUnmutesSoundAndMusicAndSavesIt() {
        GameHost game = new GameHost();
        game.waitFor(0.2);
        GrowToggleButton toggle = null;
        // Finds the toggle by type among the scene's children; if there were several, the last one
        // found is kept.
        for (int i = 0; i < game.scene().getChildCount(); i++) {
            IEntity child = game.scene().getChildByIndex(i);
            if (child instanceof GrowToggleButton t) toggle = t;
        }
        Music music = GameHost.field(SFXManager.class, "mMusic");
        Sound click = GameHost.field(SFXManager.class, "mClick");
        SharedPreferences prefs = game.activity.getSharedPreferences("CrazyShootNow", 0);
        assertEquals(0, toggle.getCurrentTileIndex());
        // The first tap mutes (muted = 1) and the second unmutes (0); each assertion is written in
        // terms of muted, so for example the click volume expected is 1 - muted, 0 then 1.
        for (int muted : new int[] {1, 0}) {
            game.tap(45, 40);
            assertEquals(muted == 1, SFXManager.isSoundMuted());
            assertEquals(muted == 1, SFXManager.isMusicMuted());
            assertEquals(muted == 0, music.isPlaying());
            assertEquals(1 - muted, click.getVolume(), 0);
            assertEquals(muted, toggle.getCurrentTileIndex());
            assertEquals(muted, UserData.getInstance().getmSoundSwitch(), 0);
            // The default of -1 makes a missing key fail the check rather than read as 0.
            assertEquals(muted, prefs.getFloat("soundswitch", -1), 0);
            assertEquals(muted, prefs.getFloat("musicswitch", -1), 0);
        }
    }
}
