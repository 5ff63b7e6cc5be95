// Stand-in (stubs/) for the engine's SpriteBackground: takes the sprite, draws nothing.
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

public class SpriteBackground implements IBackground {
    public SpriteBackground(final Sprite pSprite) {
    }
}
