// Stand-in for the Facebook Audience Network SDK (ads are not rebuilt here): a full-screen ad. A
// load answers later on the main looper: "No fill" unless a test sets fill; show() plays a loaded
// ad through to its dismissal.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
	public static boolean fill = false;
	private InterstitialAdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = fill;
				if (loaded)
					listener.onAdLoaded(InterstitialAd.this);
				else
					listener.onError(InterstitialAd.this, new AdError("No fill"));
			}
		});
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	/**
	 * Plays even when nothing is loaded and returns nothing; the SDK's show() returns false for an
	 * unloaded ad.
	 */
	public void show() {
		loaded = false;
		listener.onInterstitialDisplayed(this);
		listener.onInterstitialDismissed(this);
	}
}
