// Stand-in (stubs/) for the engine's Sound: volume and rate state and a play() counter, no audio output.
package org.andengine.audio.sound;

public class Sound {
    private float mVolume = 1;
    private float mRate = 1;
    private int mPlayCount;

    public void play() {
        mPlayCount++;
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

    /** How many times play() was called. */
    public int getPlayCount() {
        return mPlayCount;
    }
}
