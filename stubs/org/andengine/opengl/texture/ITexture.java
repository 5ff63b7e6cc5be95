// Stand-in (stubs/) for the engine's ITexture: a size, no GPU upload.
package org.andengine.opengl.texture;

public interface ITexture {
    void load();

    void unload();

    int getWidth();

    int getHeight();
}
