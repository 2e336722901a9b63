// Stand-in for AndEngine's TextureManager (GLES2 API): no GL here, so no texture is uploaded.
package org.andengine.opengl.texture;

public class TextureManager {
}
