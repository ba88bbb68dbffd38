/*
 * Checks the views and window flags that both activity classes set up on create, looping over
 * UnityPlayerNativeActivity and its subclass UnityPlayerActivity. Each is built directly with
 * Robolectric, so the controller and activity fields are not used.
 */
package com.fennoto.HiddenObjectMysteryGarden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends GameTestCase {
	@Test
	public void bothActivitiesStartWithTheEngineViewAndHiddenBanners() {
		for (Class<? extends UnityPlayerNativeActivity> type : java.util.Arrays.asList(
				UnityPlayerNativeActivity.class, UnityPlayerActivity.class)) {
			UnityPlayerNativeActivity activity = Robolectric.buildActivity(type).setup().get();

			// UnityPlayer records the activity it was built with, so this shows the engine view
			// was made for this activity.
			assertSame(activity, UnityPlayer.currentActivity);
			ViewGroup content = activity.findViewById(android.R.id.content);
			assertSame(activity.mUnityPlayer, content.getChildAt(0));
			assertSame(activity.flUnityRender, content.getChildAt(1));
			// The mask is nonzero only when FLAG_FULLSCREEN is set.
			assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
			assertSame(activity.fbAdView, activity.flUnityRender.getChildAt(0));
			assertSame(activity.adMobAdView, activity.flUnityRender.getChildAt(1));
			assertEquals(View.GONE, activity.fbAdView.getVisibility());
			assertEquals(View.GONE, activity.adMobAdView.getVisibility());
			// setup() runs the main looper: the Facebook banner failed, and the AdMob one was started
			assertTrue(activity.isAdMobStarted);
		}
		// Two AdMob failures, one per activity launched, since AdMob has no fill in either.
		assertEquals(2, logs("adMobAdError").size());
	}
}
