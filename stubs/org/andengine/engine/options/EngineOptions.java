// Stand-in for AndEngine's EngineOptions (GLES2 API): what the game asks of the engine. Only the
// camera is used: the view always fills the window (FillResolutionPolicy), the manifest fixes the
// orientation, and there is no display to keep awake.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	private final Camera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
			FillResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mCamera = pCamera;
	}

	public AudioOptions getAudioOptions() {
		return mAudioOptions;
	}

	public void setWakeLockOptions(WakeLockOptions pWakeLockOptions) {
	}

	public Camera getCamera() {
		return mCamera;
	}
}
