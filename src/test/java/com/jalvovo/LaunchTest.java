/*
 * Checks start-up. GameActivity first shows the splash scene with the music playing. The content
 * frame holds the render view first and the shared ad banner view second. By 0.2 s later, the main
 * menu has replaced the splash.
 */
package com.jalvovo;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import com.jalvovo.manager.SFXManager;
import com.jalvovo.scene.MainMenuScene;
import com.jalvovo.scene.SplashScene;
import org.andengine.audio.music.Music;
import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void startShowsTheSplashWithMusicThenTheMenuUnderTheAdBanner() {
        GameHost game = new GameHost();
        assertTrue(game.scene() instanceof SplashScene);
        assertTrue(GameHost.<Music>field(SFXManager.class, "mMusic").isPlaying());
        // The content view wraps one frame, whose children are checked in order.
        ViewGroup frame = (ViewGroup) ((ViewGroup) game.activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(frame.getChildAt(0) instanceof RenderSurfaceView);
        assertSame(GameActivity.adView, frame.getChildAt(1));

        game.waitFor(0.2);
        assertTrue(game.scene() instanceof MainMenuScene);
    }
}
