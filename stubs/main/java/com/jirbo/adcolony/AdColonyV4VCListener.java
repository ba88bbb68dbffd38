// Stand-in for the AdColony SDK (ads are not rebuilt here): hears the reward of a watched video.
package com.jirbo.adcolony;

public interface AdColonyV4VCListener {
	void onAdColonyV4VCReward(AdColonyV4VCReward reward);
}
