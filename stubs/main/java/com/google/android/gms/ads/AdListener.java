// Stand-in for the Google Mobile Ads SDK (AdMob; ads are not rebuilt here): hears a load's result
// and an ad's opening and closing; each does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdLoaded() {
	}

	public void onAdOpened() {
	}
}
