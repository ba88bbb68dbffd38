/*
 * Checks that touch, keys, focus, configuration changes and lifecycle steps on the activity reach
 * the engine view and the SDKs that need them. Only the tail of each log is compared, so whatever
 * start() logged earlier does not matter.
 */
package com.fennoto.HiddenObjectMysteryGarden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InputAndLifecycleTest extends GameTestCase {
	/** The last calls that reached the engine, each named by its first word. */
	private static List<String> engineCalls(int count) {
		List<String> calls = new ArrayList<String>();
		for (String message : last("UnityPlayer", count))
			calls.add(message.split(" ")[0]);
		return calls;
	}

	@Test
	public void touchKeysAndPauseResumeReachTheEngine() {
		start();

		long now = SystemClock.uptimeMillis();
		assertTrue(activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0)));
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
		controller.pause().resume();
		// One touch and a key down and up give three injectEvent calls, then pause and resume in
		// lifecycle order.
		assertEquals(Arrays.asList("injectEvent", "injectEvent", "injectEvent", "pause", "resume"), engineCalls(5));
		assertEquals(Arrays.asList("pause", "resume"), last("AdColony", 2));
		assertEquals(Arrays.asList("onPause", "onResume"), last("Chartboost", 2));
	}

	@Test
	public void multipleKeysFocusAndConfigurationReachTheEngine() {
		start();

		// A KeyEvent built from characters is an ACTION_MULTIPLE event; it reaches the engine as a
		// single injectEvent.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), "abc", 0, 0)));
		activity.onWindowFocusChanged(true);
		Configuration landscape = new Configuration(activity.getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(landscape);
		// The same instance means Robolectric delivered onConfigurationChanged instead of
		// recreating the activity.
		assertSame(activity, controller.get());
		assertEquals(Arrays.asList("injectEvent", "windowFocusChanged", "configurationChanged"), engineCalls(3));
	}

	@Test
	public void stopAndDestroyEndTheSessionsAndQuitTheEngine() {
		start();

		controller.pause().stop().destroy();
		// No engine call sits between pause and quit, so stopping alone sends nothing to the
		// engine.
		assertEquals(Arrays.asList("pause", "quit"), engineCalls(2));
		assertEquals(Arrays.asList("onEndSession"), last("FlurryAgent", 1));
		assertEquals(Arrays.asList("onPause", "onStop", "onDestroy"), last("Chartboost", 3));
	}
}
