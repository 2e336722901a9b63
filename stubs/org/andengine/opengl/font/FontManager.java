// Stand-in for AndEngine's FontManager (GLES2 API): fonts have no GL texture here, so it holds nothing.
package org.andengine.opengl.font;

public class FontManager {
}
