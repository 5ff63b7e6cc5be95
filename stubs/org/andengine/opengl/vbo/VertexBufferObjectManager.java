// Stand-in (stubs/) for the engine's VertexBufferObjectManager: an empty token, there are no GPU buffers.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
