// Stand-in (stubs/) for the engine's Music: play/pause/volume/looping state only, no audio output.
package org.andengine.audio.music;

public class Music {
    private boolean mPlaying;
    private boolean mLooping;
    private float mVolume = 1;

    public void play() {
        mPlaying = true;
    }

    public void pause() {
        mPlaying = false;
    }

    public void resume() {
        mPlaying = true;
    }

    /**
     * isPlaying() follows only play, pause and resume calls; a track never ends here.
     */
    public boolean isPlaying() {
        return mPlaying;
    }

    public void setLooping(final boolean pLooping) {
        mLooping = pLooping;
    }

    public float getVolume() {
        return mVolume;
    }

    public void setVolume(final float pVolume) {
        mVolume = pVolume;
    }
}
