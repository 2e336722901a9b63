// Stand-in for the RevMob ad SDK's listener (an ad service): the stand-in receives no ads, so it
// calls none of these.
package com.revmob;

public interface RevMobAdsListener {
	void onRevMobAdReceived();

	void onRevMobAdNotReceived(String pMessage);

	void onRevMobAdDisplayed();

	void onRevMobAdClicked();

	void onRevMobEulaIsShown();

	void onRevMobEulaWasAcceptedAndDismissed();

	void onRevMobEulaWasRejected();

	void onRevMobSessionIsStarted();

	void onRevMobSessionNotStarted(String pMessage);
}
