// Stand-in for the Chartboost SDK (ads are not rebuilt here): why an interstitial did not load.
package com.chartboost.sdk.Model;

public class CBError {
	public enum CBImpressionError {
		/**
		 * The SDK defines many more errors.
		 */
		NO_AD_FOUND
	}
}
