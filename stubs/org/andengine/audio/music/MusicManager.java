// Stand-in (stubs/) for the engine's MusicManager: an empty token, there is no audio output.
package org.andengine.audio.music;

public class MusicManager {
}
