// Stand-in for AndEngine's TextureOptions (GLES2 API).
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
}
