// Stand-in for the Flurry analytics SDK (its service can't be reached here, and the served SDK
// lacks init(Context, String)): each call, and each event with its parameters, is logged under
// the tag "FlurryAgent".
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class FlurryAgent {
	static final String TAG = "FlurryAgent";
	/**
	 * Empty here; the SDK's setLogEnabled switches its own logging.
	 */
	public static void setLogEnabled(boolean enabled) {
	}

	public static void init(Context context, String apiKey) {
		Log.i(TAG, "init " + apiKey);
	}

	public static void onStartSession(Context context) {
		Log.i(TAG, "onStartSession");
	}

	public static void onEndSession(Context context) {
		Log.i(TAG, "onEndSession");
	}

	public static void logEvent(String eventId, Map<String, String> parameters) {
		Log.i(TAG, "logEvent " + eventId + " " + parameters);
	}
}
