// Stand-in (stubs/) for the engine's TextureManager: an empty token, there is no GPU.
package org.andengine.opengl.texture;

public class TextureManager {
}
