/*
 * Exercises SFXManager's static mute switches directly. Muting sound zeroes volumes and blocks
 * playClick; unmuting restores volume and lets playClick set rate and volume. Muting music stops
 * it and keeps playMusic and resumeMusic from starting it. Each switch also stores 1 for muted and
 * 0 for unmuted in UserData.
 */
package com.jalvovo.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvovo.GameHost;
import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SFXManagerTest {
    @Test
    public void muteSwitchesSilenceSoundsAndMusicAndSaveTheirState() {
        // The GameHost is built only for its side effects; the test then reads SFXManager's static
        // fields.
        new GameHost();
        Sound click = GameHost.field(SFXManager.class, "mClick");
        Sound roundWin = GameHost.field(SFXManager.class, "mRoundWin");
        Music music = GameHost.field(SFXManager.class, "mMusic");

        SFXManager.setSoundMuted(true);
        assertEquals(0, roundWin.getVolume(), 0);
        assertEquals(1f, UserData.getInstance().getmSoundSwitch(), 0);
        SFXManager.playClick(1f, .5f);
        assertEquals(0, click.getPlayCount());
        // Toggling returns the new muted state, false here since sound was muted.
        assertFalse(SFXManager.toggleSoundMuted());
        assertEquals(1, roundWin.getVolume(), 0);
        assertEquals(0f, UserData.getInstance().getmSoundSwitch(), 0);
        SFXManager.playClick(1.5f, .5f);
        assertEquals(1, click.getPlayCount());
        // playClick(1.5f, .5f) gives rate 1.5 and volume 0.5, so the first argument is the rate
        // and the second the volume.
        assertEquals(.5f, click.getVolume(), 0);
        assertEquals(1.5f, click.getRate(), 0);

        SFXManager.setMusicMuted(true);
        assertFalse(music.isPlaying());
        assertEquals(1f, UserData.getInstance().getmMusicSwitch(), 0);
        SFXManager.playMusic();
        SFXManager.resumeMusic();
        // Both calls have no effect while music is muted.
        assertFalse(music.isPlaying());
        assertFalse(SFXManager.toggleMusicMuted());
        assertTrue(music.isPlaying());
        assertEquals(0f, UserData.getInstance().getmMusicSwitch(), 0);
        SFXManager.pauseMusic();
        assertFalse(music.isPlaying());
    }
}
