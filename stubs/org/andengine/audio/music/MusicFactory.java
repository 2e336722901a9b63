// Stand-in for AndEngine's MusicFactory (GLES2 API): the game loads no music, only sets the folder.
package org.andengine.audio.music;

public class MusicFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}
}
