// Stand-in for AndEngine's MusicFactory (GLES2 API): the game loads no music, so the folder is not kept.
package org.andengine.audio.music;

public class MusicFactory {
	/**
	 * Ignores the path. AndEngine keeps it, and throws unless it ends in a slash or is empty.
	 */
	public static void setAssetBasePath(String pAssetBasePath) {
	}
}
