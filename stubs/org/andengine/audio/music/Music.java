// Stand-in (stubs/) for the engine's Music: play/pause/volume/looping state only, no audio output.
package org.andengine.audio.music;

public class Music {
    private final MusicManager mMusicManager;
    private boolean mPlaying;
    private boolean mLooping;
    private float mVolume = 1;
    private boolean mReleased;

    Music(final MusicManager pMusicManager) {
        mMusicManager = pMusicManager;
    }

    public void play() {
        assertNotReleased();
        mPlaying = true;
    }

    public void pause() {
        assertNotReleased();
        mPlaying = false;
    }

    public void resume() {
        assertNotReleased();
        mPlaying = true;
    }

    public void stop() {
        assertNotReleased();
        mPlaying = false;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setLooping(final boolean pLooping) {
        assertNotReleased();
        mLooping = pLooping;
    }

    public float getVolume() {
        return mVolume;
    }

    public void setVolume(final float pVolume) {
        assertNotReleased();
        mVolume = pVolume;
    }

    public void release() {
        mPlaying = false;
        mReleased = true;
    }

    private void assertNotReleased() {
        if (mReleased) {
            throw new IllegalStateException("Music already released.");
        }
    }
}
