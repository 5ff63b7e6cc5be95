// Stand-in (stubs/) for the engine's HUD: a scene the camera updates and offers touches to first.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {

    public HUD() {
        super();
    }
}
