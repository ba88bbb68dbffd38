// Stand-in for the AdColony SDK (ads are not rebuilt here): keeps the reward listeners, and logs
// the calls it is given under the tag "AdColony".
package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AdColony {
	static final String TAG = "AdColony";
	public static final List<AdColonyV4VCListener> v4vcListeners = new ArrayList<AdColonyV4VCListener>();

	/**
	 * Only logs; the SDK sets itself up for the given zones here.
	 */
	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
		Log.i(TAG, "configure " + appId);
	}

	public static void addV4VCListener(AdColonyV4VCListener listener) {
		v4vcListeners.add(listener);
	}

	public static void pause() {
		Log.i(TAG, "pause");
	}

	public static void resume(Activity activity) {
		Log.i(TAG, "resume");
	}
}
