// Stand-in for the Facebook Audience Network SDK (ads are not rebuilt here): hears an
// interstitial's load, display and dismissal.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
	void onInterstitialDisplayed(Ad ad);

	void onInterstitialDismissed(Ad ad);
}
