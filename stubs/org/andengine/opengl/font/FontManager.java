// Stand-in (stubs/) for the engine's FontManager: an empty token, there are no glyph textures.
package org.andengine.opengl.font;

public class FontManager {
}
