// Stand-in (stubs/) for the engine's tiled-map extension: a tile layer as a plain entity covering the map (tiles are not drawn).
package org.andengine.extension.tmx;

import org.andengine.entity.Entity;

public class TMXLayer extends Entity {

    public TMXLayer(float pWidth, float pHeight) {
        super(pWidth * 0.5f, pHeight * 0.5f, pWidth, pHeight);
    }
}
