// Stand-in for the AdColony SDK (ads are not rebuilt here): a rewarded video, not ready unless a
// test sets fill; show() plays it through and gives each reward listener a successful reward.
package com.jirbo.adcolony;

public class AdColonyV4VCAd {
	public static boolean fill = false;
	/**
	 * Fixed here; the SDK takes it from the zone.
	 */
	static final int REWARD_AMOUNT = 10;

	public boolean isReady() {
		return fill;
	}

	public void show() {
		for (AdColonyV4VCListener listener : AdColony.v4vcListeners)
			listener.onAdColonyV4VCReward(new AdColonyV4VCReward(true, REWARD_AMOUNT));
	}
}
