// Stand-in for the Facebook Audience Network SDK (ads are not rebuilt here): a banner view. A load
// answers later on the main looper: "No fill" unless a test sets fill.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
	public static boolean fill = false;
	private AdListener listener;

	/**
	 * Placement ID and size are ignored here; the SDK's banner uses both.
	 */
	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (fill)
					listener.onAdLoaded(AdView.this);
				else
					listener.onError(AdView.this, new AdError("No fill"));
			}
		});
	}
}
