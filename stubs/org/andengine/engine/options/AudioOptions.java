// Stand-in for AndEngine's AudioOptions (GLES2 API): the engine always has a SoundManager and the game
// plays no music, so these ask for nothing.
package org.andengine.engine.options;

public class AudioOptions {
	public void setNeedsMusic(boolean pNeedsMusic) {
	}

	public void setNeedsSound(boolean pNeedsSound) {
	}
}
