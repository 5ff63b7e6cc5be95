// Stand-in (stubs/) for the engine's IRendererListener: marker interface, there is no renderer.
package org.andengine.opengl.view;

public interface IRendererListener {
}
