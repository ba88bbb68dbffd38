// Stand-in for the Google Mobile Ads SDK (AdMob; ads are not rebuilt here): a banner's size.
package com.google.android.gms.ads;

/**
 * The SDK's AdSize is a class with constants, not an enum.
 */
public enum AdSize {
	SMART_BANNER
}
