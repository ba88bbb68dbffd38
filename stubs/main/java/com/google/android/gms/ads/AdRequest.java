// Stand-in for the Google Mobile Ads SDK (AdMob; ads are not rebuilt here): what a load asks for.
package com.google.android.gms.ads;

public class AdRequest {
	static final int ERROR_CODE_NO_FILL = 3;

	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
