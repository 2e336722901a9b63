// Stand-in for AndEngine's VertexBufferObjectManager (GLES2 API): nothing is drawn, so it holds nothing.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
