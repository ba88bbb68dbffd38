/*
 * Checks the rewarded-video message from the game: Unity Ads is tried first, AdColony when Unity
 * Ads has no video, and RewardVideoManager is told which one played.
 */
package com.fennoto.HiddenObjectMysteryGarden;

import static org.junit.Assert.assertEquals;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.unity3d.ads.android.UnityAds;

import org.junit.Test;

import java.util.Collections;

public class RewardedVideoTest extends GameTestCase {
	@Test
	public void unityAdsVideoWatchedToTheEndRewardsTheGame() {
		// Set before start(), because the Unity Ads fetch is answered during setup.
		UnityAds.fill = true;
		start();

		activity.PorukaOdUnity("WatcUnityAdsVideoForCoins");
		assertEquals(Collections.singletonList("RewardVideoManager UnityAdsVideoCompleted true"), gameHeard());
	}

	@Test
	public void adColonyIsTheFallbackAndNeitherReadyGetsNoAnswer() {
		start();
		activity.PorukaOdUnity("WatcUnityAdsVideoForCoins");
		assertEquals(Collections.emptyList(), gameHeard());

		// Setting it after start() works, because AdColony's isReady reads the flag at call time.
		AdColonyV4VCAd.fill = true;
		activity.PorukaOdUnity("WatcUnityAdsVideoForCoins");
		assertEquals(Collections.singletonList("RewardVideoManager AdColonyVideoShown true"), gameHeard());
	}

	@Test
	public void skippedVideoAndUnsuccessfulRewardGetNoAnswer() {
		start();

		activity.onVideoCompleted("coins", true);
		// Index 0 is the activity's listener, added during start(); the list was emptied after the
		// last test.
		AdColony.v4vcListeners.get(0).onAdColonyV4VCReward(new AdColonyV4VCReward(false, 0));
		assertEquals(Collections.emptyList(), gameHeard());
	}
}
