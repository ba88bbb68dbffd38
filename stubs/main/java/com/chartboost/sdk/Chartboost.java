// Stand-in for the Chartboost SDK (ads are not rebuilt here). showInterstitial asks the delegate,
// then answers later on the main looper: didFailToLoadInterstitial unless a test sets fill, else
// didCacheInterstitial and, when the delegate allows, didDisplayInterstitial; the back key closes
// a shown interstitial. Lifecycle calls are logged under the tag "Chartboost".
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.chartboost.sdk.Model.CBError;

public class Chartboost {
	static final String TAG = "Chartboost";
	public static boolean fill = false;
	private static ChartboostDelegate delegate;
	private static String shownLocation;

	/**
	 * Only logs; the Chartboost SDK starts its session here with the ID and signature.
	 */
	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Log.i(TAG, "startWithAppId " + appId);
	}

	public static void setDelegate(ChartboostDelegate delegate) {
		Chartboost.delegate = delegate;
	}

	public static void showInterstitial(final String location) {
		if (!delegate.shouldRequestInterstitial(location))
			return;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (!fill) {
					delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
					return;
				}
				delegate.didCacheInterstitial(location);
				if (delegate.shouldDisplayInterstitial(location)) {
					shownLocation = location;
					delegate.didDisplayInterstitial(location);
				}
			}
		});
	}

	public static boolean onBackPressed() {
		if (shownLocation == null)
			return false;
		delegate.didDismissInterstitial(shownLocation);
		delegate.didCloseInterstitial(shownLocation);
		shownLocation = null;
		return true;
	}

	public static void onCreate(Activity activity) {
		Log.i(TAG, "onCreate");
	}

	public static void onStart(Activity activity) {
		Log.i(TAG, "onStart");
	}

	public static void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	public static void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}

	public static void onStop(Activity activity) {
		Log.i(TAG, "onStop");
	}

	public static void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}
}
