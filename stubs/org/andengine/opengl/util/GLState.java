// Stand-in for AndEngine's GLState (GLES2 API): there is no GL and nothing is drawn.
package org.andengine.opengl.util;

public class GLState {
	public void enableDither() {
	}
}
