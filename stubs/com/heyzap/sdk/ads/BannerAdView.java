// Stand-in for the Heyzap ad SDK's banner view (an ad service): Request only declares a field of it.
package com.heyzap.sdk.ads;

public class BannerAdView {
}
