// Stand-in (stubs/) for the engine's ITexture: a size and a loaded flag, no GPU upload.
package org.andengine.opengl.texture;

public interface ITexture {
    void load();

    void unload();

    boolean isLoadedToHardware();

    int getWidth();

    int getHeight();
}
