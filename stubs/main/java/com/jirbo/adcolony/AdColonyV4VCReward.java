// Stand-in for the AdColony SDK (ads are not rebuilt here): the reward of a watched video.
package com.jirbo.adcolony;

public class AdColonyV4VCReward {
	private final boolean success;
	private final int amount;

	public AdColonyV4VCReward(boolean success, int amount) {
		this.success = success;
		this.amount = amount;
	}

	public boolean success() {
		return success;
	}

	public int amount() {
		return amount;
	}
}
