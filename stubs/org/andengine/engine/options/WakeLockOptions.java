// Stand-in for AndEngine's WakeLockOptions (GLES2 API).
package org.andengine.engine.options;

public enum WakeLockOptions {
	SCREEN_ON
}
