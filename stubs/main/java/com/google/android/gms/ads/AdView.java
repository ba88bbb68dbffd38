// Stand-in for the Google Mobile Ads SDK (AdMob; ads are not rebuilt here): a banner view. A load
// answers later on the main looper: onAdFailedToLoad(3), no fill, unless a test sets fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	public static boolean fill = false;
	private AdListener listener = new AdListener() {};

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Ignored here; the SDK's loadAd throws unless unit ID and size were set.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (fill)
					listener.onAdLoaded();
				else
					listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
			}
		});
	}
}
