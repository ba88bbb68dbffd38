// Stand-in for the Unity Ads SDK (ads are not rebuilt here): hears fetches and video plays.
package com.unity3d.ads.android;

public interface IUnityAdsListener {
	void onHide();

	void onShow();

	void onVideoStarted();

	void onVideoCompleted(String rewardItem, boolean skipped);

	void onFetchCompleted();

	void onFetchFailed();
}
