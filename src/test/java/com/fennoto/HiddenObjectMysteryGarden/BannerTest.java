/*
 * Checks how the activity answers the game's banner messages sent through PorukaOdUnity: which
 * banner view shows or hides, and what AdManager is told. Fill flags are set before start(), since
 * setup() already answers the posted loads.
 */
package com.fennoto.HiddenObjectMysteryGarden;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class BannerTest extends GameTestCase {
	/**
	 * As gameHeard() returns them: the object, method and argument of one UnitySendMessage, joined
	 * by spaces.
	 */
	private static final String TRUE = "AdManager BannerLoadedMessageFromAndroid true";
	private static final String FALSE = "AdManager BannerLoadedMessageFromAndroid false";

	@Test
	public void loadedBannerIsShownOnLoadBannerAndHiddenOnHideBanner() {
		com.facebook.ads.AdView.fill = true;
		start();

		activity.PorukaOdUnity("LoadBanner");
		assertEquals(View.VISIBLE, activity.fbAdView.getVisibility());
		activity.PorukaOdUnity("HideBanner");
		assertEquals(View.INVISIBLE, activity.fbAdView.getVisibility());
		assertEquals(Arrays.asList(TRUE, FALSE), gameHeard());
	}

	@Test
	public void withNeitherLoadedLoadBannerRetriesFacebookAndSaysFalse() {
		start();

		activity.PorukaOdUnity("LoadBanner");
		idle();
		// Two failures: the load during start(), and the retry that LoadBanner asks for, which
		// only fails once idle() runs it.
		assertEquals(2, logs("fbAdError").size());
		assertEquals(View.GONE, activity.fbAdView.getVisibility());
		assertEquals(View.GONE, activity.adMobAdView.getVisibility());
		assertEquals(Collections.singletonList(FALSE), gameHeard());
	}

	@Test
	public void adMobIsShownWhenFacebookFailed() {
		AdView.fill = true;
		start();

		activity.PorukaOdUnity("ShowBanner");
		assertEquals(Collections.singletonList(TRUE), gameHeard());
		// The game was told true before idle(); the AdMob view only turns visible after the posted
		// work runs.
		idle();
		assertEquals(View.VISIBLE, activity.adMobAdView.getVisibility());
		assertEquals(View.GONE, activity.fbAdView.getVisibility());

		activity.PorukaOdUnity("HideBanner");
		// AdMob's banner is hidden as GONE, where the Facebook one became INVISIBLE at HideBanner.
		assertEquals(View.GONE, activity.adMobAdView.getVisibility());
		assertEquals(Arrays.asList(TRUE, FALSE), gameHeard());
	}

	@Test
	public void messagesMatchInAnyLetterCaseAndUnknownOnesGetNoAnswer() {
		com.facebook.ads.AdView.fill = true;
		start();

		activity.PorukaOdUnity("showBANNER");
		assertEquals(View.VISIBLE, activity.fbAdView.getVisibility());
		activity.PorukaOdUnity("ShowBanners");
		activity.PorukaOdUnity("ShowBanner");
		// A single TRUE: neither the unknown ShowBanners nor the repeated ShowBanner, sent while
		// the banner shows, answered the game.
		assertEquals(Collections.singletonList(TRUE), gameHeard());
	}
}
