// Stand-in for the RevMob ad SDK's session (an ad service): no network and no ad content.
package com.revmob;

import android.app.Activity;

import com.revmob.ads.interstitial.RevMobFullscreen;
import com.revmob.ads.link.RevMobLink;

public class RevMob {
	public static RevMob start(Activity pActivity) {
		return new RevMob();
	}

	public RevMobFullscreen createFullscreen(Activity pActivity, RevMobAdsListener pListener) {
		return new RevMobFullscreen();
	}

	public RevMobLink createLink(Activity pActivity, RevMobAdsListener pListener) {
		return new RevMobLink();
	}
}
