// Stand-in for the Unity Ads SDK (ads are not rebuilt here): init fetches a video, answered later
// on the main looper (onFetchFailed unless a test sets fill); show() plays a fetched video through
// to its end, unskipped.
package com.unity3d.ads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
	public static boolean fill = false;
	private static IUnityAdsListener listener;
	private static boolean fetched;

	public static void init(Activity activity, String gameId, IUnityAdsListener listener) {
		UnityAds.listener = listener;
		fetched = false;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				fetched = fill;
				if (fetched)
					UnityAds.listener.onFetchCompleted();
				else
					UnityAds.listener.onFetchFailed();
			}
		});
	}

	public static boolean canShow() {
		return fetched;
	}

	/**
	 * Plays even when canShow() is false, always with reward item coins.
	 */
	public static void show() {
		listener.onShow();
		listener.onVideoStarted();
		listener.onVideoCompleted("coins", false);
		listener.onHide();
	}
}
