/*
 * Checks the interstitial messages from the game: which network's full-screen ad shows, the
 * fallback when the first has no fill, and that closing one loads the next. Each show() plays its
 * ad through at once, so display and close are logged before PorukaOdUnity returns, while the
 * reload only completes after idle().
 */
package com.fennoto.HiddenObjectMysteryGarden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class InterstitialTest extends GameTestCase {
	@Test
	public void loadedFacebookInterstitialIsShownAndItsDismissalLoadsTheNext() {
		com.facebook.ads.InterstitialAd.fill = true;
		start();

		activity.PorukaOdUnity("ShowInterstitialFacebookAdMob");
		assertEquals(Arrays.asList("onInterstitialDisplayed()", "onInterstitialDismissed()"), logs("fbInterstitial"));
		// show() cleared loaded; fill is still true, so the posted reload succeeds on idle().
		assertFalse(activity.fbInterstitial.isAdLoaded());
		idle();
		assertTrue(activity.fbInterstitial.isAdLoaded());
	}

	@Test
	public void adMobIsShownAfterFacebookFailedAndNothingWhenNeitherLoaded() {
		start();
		activity.PorukaOdUnity("ShowInterstitialFacebookAdMob");
		assertEquals(Collections.singletonList("nijedan interstitial nije prikazan"), logs("interstitals"));

		InterstitialAd.fill = true;
		// A new activity whose AdMob interstitial loads during setup while Facebook still has no
		// fill.
		start();
		activity.PorukaOdUnity("ShowInterstitialFacebookAdMob");
		assertEquals(Collections.singletonList("onAdOpened()"), logs("AdMobInterstitial"));
		// its close loads the next one
		assertFalse(activity.adMobInterstitial.isLoaded());
		idle();
		assertTrue(activity.adMobInterstitial.isLoaded());
	}

	@Test
	public void chartboostShowsThroughTheDelegateAndTheBackKeyClosesItFirst() {
		Chartboost.fill = true;
		start();

		activity.PorukaOdUnity("ShowInterstitialChartboostAdMob");
		idle();
		assertTrue(logs("Chartboost").contains("didDisplayInterstitial @location: Default"));
		activity.onBackPressed();
		assertTrue(logs("Chartboost").contains("didCloseInterstitial @location: Default"));
		// The first back press only closed the Chartboost interstitial; the activity stayed open.
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
