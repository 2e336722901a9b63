// Stand-in for AndEngine's SoundManager (GLES2 API): the SoundPool that the game's sounds play in.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class SoundManager {
	private static final int MAX_SIMULTANEOUS_STREAMS = 5;

	private final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(MAX_SIMULTANEOUS_STREAMS).build();

	SoundPool getSoundPool() {
		return mSoundPool;
	}
}
