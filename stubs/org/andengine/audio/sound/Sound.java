// Stand-in (stubs/) for the engine's Sound: volume/rate/looping state and a play() counter, no audio output.
package org.andengine.audio.sound;

public class Sound {
    private final SoundManager mSoundManager;
    private boolean mPlaying;
    private boolean mLooping;
    private float mVolume = 1;
    private float mRate = 1;
    private int mPlayCount;

    Sound(final SoundManager pSoundManager) {
        mSoundManager = pSoundManager;
    }

    public void play() {
        mPlayCount++;
        mPlaying = true;
    }

    public void stop() {
        mPlaying = false;
    }

    public void pause() {
        mPlaying = false;
    }

    public void resume() {
        mPlaying = true;
    }

    public float getVolume() {
        return mVolume;
    }

    public void setVolume(final float pVolume) {
        mVolume = pVolume;
    }

    public float getRate() {
        return mRate;
    }

    public void setRate(final float pRate) {
        mRate = pRate;
    }

    public void setLooping(final boolean pLooping) {
        mLooping = pLooping;
    }

    /** How many times play() was called. */
    public int getPlayCount() {
        return mPlayCount;
    }
}
