// Stand-in (stubs/) for the engine's IBackground (marker; nothing is drawn).
package org.andengine.entity.scene.background;

public interface IBackground {
}
