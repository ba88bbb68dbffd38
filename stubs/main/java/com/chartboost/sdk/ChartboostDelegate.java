// Stand-in for the Chartboost SDK (ads are not rebuilt here): asked and told about interstitials.
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

/**
 * All abstract here; the SDK's delegate gives each method a default body.
 */
public abstract class ChartboostDelegate {
	public abstract boolean shouldRequestInterstitial(String location);

	public abstract boolean shouldDisplayInterstitial(String location);

	public abstract void didCacheInterstitial(String location);

	public abstract void didFailToLoadInterstitial(String location, CBError.CBImpressionError error);

	public abstract void didDisplayInterstitial(String location);

	public abstract void didClickInterstitial(String location);

	public abstract void didDismissInterstitial(String location);

	public abstract void didCloseInterstitial(String location);
}
