// Stand-in for AndEngine's ScreenOrientation (GLES2 API).
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
