// Stand-in for the Google Mobile Ads SDK (AdMob; ads are not rebuilt here): a full-screen ad. A
// load answers later on the main looper: onAdFailedToLoad(3), no fill, unless a test sets fill;
// show() plays a loaded ad through to its close.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	public static boolean fill = false;
	private AdListener listener = new AdListener() {};
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = fill;
				if (loaded)
					listener.onAdLoaded();
				else
					listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Plays even when not loaded; the SDK's show() does nothing then.
	 */
	public void show() {
		loaded = false;
		listener.onAdOpened();
		listener.onAdClosed();
	}
}
