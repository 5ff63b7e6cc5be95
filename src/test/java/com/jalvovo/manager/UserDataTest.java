/*
 * Checks UserData's values on first init, that each setter writes through to the "CrazyShootNow"
 * preferences, and that a second instance's init reads them back. It also checks that init loads
 * only once per instance.
 */
package com.jalvovo.manager;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDataTest {
    @Test
    public void progressAndSettingsStartAtTheirDefaultsAndPersist() {
        Context context = RuntimeEnvironment.getApplication();
        UserData data = new UserData();
        data.init(context);
        // Defaults: max unlocked level, level, chapter and world 1, bestcomplete 9999 and sound
        // switch 1.
        assertEquals(1, data.getMaxUnlockedLevel());
        assertEquals(1, data.getCurrentLevel());
        assertEquals(1, data.getCurrentChapter());
        assertEquals(1, data.getCurrentWorld());
        assertEquals(9999, data.getBestcomplete());
        assertEquals(1f, data.getmSoundSwitch(), 0);

        // unlockNextLevel raises the max unlocked level from 1 to 2.
        data.unlockNextLevel();
        data.setCurrentlevel(4);
        data.setCurrentchapter(2);
        data.setCurrentworld(2);
        data.setDeadnumber(3);
        data.setBestcomplete(5);
        data.setPlayOneScore(2);
        data.setPlayTwoScore(1);
        data.setmSoundSwitch(0);
        data.setmMusicSwitch(0);
        // The write reaches preferences at once, with no explicit save call.
        assertEquals(4, context.getSharedPreferences("CrazyShootNow", 0).getInt("currentlevel", 0));

        // A second instance initialised from the same context returns every stored value.
        UserData reloaded = new UserData();
        reloaded.init(context);
        assertEquals(2, reloaded.getMaxUnlockedLevel());
        assertEquals(4, reloaded.getCurrentLevel());
        assertEquals(2, reloaded.getCurrentChapter());
        assertEquals(2, reloaded.getCurrentWorld());
        assertEquals(3, reloaded.getDeadNumber());
        assertEquals(5, reloaded.getBestcomplete());
        assertEquals(2, reloaded.getPlayOneScore());
        assertEquals(1, reloaded.getPlayTwoScore());
        assertEquals(0f, reloaded.getmSoundSwitch(), 0);
        assertEquals(0f, reloaded.getmMusicSwitch(), 0);

        // Only the first init loads; a later one keeps the values in hand.
        data.setCurrentlevel(7);
        reloaded.init(context);
        assertEquals(4, reloaded.getCurrentLevel());
    }
}
