/*
 * Base for the activity tests: start() takes UnityPlayerNativeActivity through Robolectric's full
 * setup, and the helpers read results back from ShadowLog, where the SDK classes and UnityPlayer
 * log their calls. After each test the static fill flags and AdColony's listener list are reset,
 * because statics outlive a test and would carry its setup into the next.
 */
package com.fennoto.HiddenObjectMysteryGarden;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.unity3d.ads.android.UnityAds;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts the activity as the host does, with the engine's and the ad networks' stand-ins. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestCase {
	protected ActivityController<UnityPlayerNativeActivity> controller;
	protected UnityPlayerNativeActivity activity;

	/**
	 * Each call builds a fresh activity and replaces both fields, so a test may call it twice. Set
	 * fill flags before it, as setup() already runs the posted ad loads.
	 */
	protected void start() {
		controller = Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup();
		activity = controller.get();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The messages of one log tag, oldest first. */
	protected static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	/** The last messages of one log tag, oldest first. */
	protected static List<String> last(String tag, int count) {
		List<String> messages = logs(tag);
		// Math.max caps count at the list size: with 3 messages and count 5, all 3 come back.
		return messages.subList(Math.max(0, messages.size() - count), messages.size());
	}

	/** What the game was told through UnityPlayer.UnitySendMessage. */
	protected static List<String> gameHeard() {
		List<String> heard = new ArrayList<String>();
		// Only UnitySendMessage entries count; dropping the prefix leaves "object method text".
		for (String message : logs("UnityPlayer"))
			if (message.startsWith("UnitySendMessage "))
				heard.add(message.substring("UnitySendMessage ".length()));
		return heard;
	}

	@After
	public void resetStandIns() {
		com.facebook.ads.AdView.fill = false;
		com.facebook.ads.InterstitialAd.fill = false;
		AdView.fill = false;
		InterstitialAd.fill = false;
		UnityAds.fill = false;
		AdColonyV4VCAd.fill = false;
		Chartboost.fill = false;
		AdColony.v4vcListeners.clear();
	}
}
