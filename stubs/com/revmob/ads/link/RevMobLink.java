// Stand-in for the RevMob ad SDK's link ad (an ad service): opening it only logs one line.
package com.revmob.ads.link;

import android.util.Log;

public class RevMobLink {
	public void open() {
		Log.i("RevMob", "link opened (stand-in: no network)");
	}
}
