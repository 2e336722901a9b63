// Stand-in for the RevMob ad SDK's fullscreen ad (an ad service): showing it only logs one line.
package com.revmob.ads.interstitial;

import android.util.Log;

public class RevMobFullscreen {
	public void show() {
		Log.i("RevMob", "fullscreen ad shown (stand-in: no ad content)");
	}
}
