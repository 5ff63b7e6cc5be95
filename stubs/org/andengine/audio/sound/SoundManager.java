// Stand-in (stubs/) for the engine's SoundManager: an empty token, there is no audio output.
package org.andengine.audio.sound;

public class SoundManager {
}
