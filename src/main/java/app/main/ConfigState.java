/*
 * Immutable ad configuration value with field-by-field equality, hashing, a string form and a copy
 * helper. copy builds a new state from an existing one. Each field comes from the old state when
 * its mask bit is set and from the argument otherwise.
 */
package app.main;

public final class ConfigState
{

	public final boolean isEnabled;
	public final int interstitialFrequency;
	public final int openApp;
	public final int rewardCoolDownSeconds;
	public final long unlockRewardAdAt;
	public final boolean isShowAppOpenStateOne;


	public ConfigState(final boolean isEnabled, final int interstitialFrequency, final int openApp, final int rewardCoolDownSeconds, final long unlockRewardAdAt, final boolean isShowAppOpenStateOne)
	{
		this.isEnabled = isEnabled;
		this.interstitialFrequency = interstitialFrequency;
		this.openApp = openApp;
		this.rewardCoolDownSeconds = rewardCoolDownSeconds;
		this.unlockRewardAdAt = unlockRewardAdAt;
		this.isShowAppOpenStateOne = isShowAppOpenStateOne;
	}


	/**
	 * Mask bits 1, 2, 4, 8 and 16 select isEnabled, interstitialFrequency, openApp,
	 * rewardCoolDownSeconds and unlockRewardAdAt. Bit 32 keeps isShowAppOpenStateOne; without that
	 * bit the field becomes false, since there is no argument for it. Example: mask 62 keeps every
	 * field except isEnabled, which is taken from the argument.
	 */
	public static ConfigState copy(final ConfigState state, final boolean isEnabled, final int interstitialFrequency, final int openApp, final int rewardCoolDownSeconds, final long unlockRewardAdAt, final int mask)
	{
		return new ConfigState((mask & 1) != 0 ? state.isEnabled : isEnabled, (mask & 2) != 0 ? state.interstitialFrequency : interstitialFrequency, (mask & 4) != 0 ? state.openApp : openApp, (mask & 8) != 0 ? state.rewardCoolDownSeconds : rewardCoolDownSeconds, (mask & 16) != 0 ? state.unlockRewardAdAt : unlockRewardAdAt, (mask & 32) != 0 ? state.isShowAppOpenStateOne : false);
	}


	@Override
	public final boolean equals(final Object o)
	{
		if(this == o)
		{
			return true;
		}
		if(!(o instanceof ConfigState))
		{
			return false;
		}
		final ConfigState s = (ConfigState)o;
		final boolean isEnabled = s.isEnabled;
		if(this.isEnabled != isEnabled)
		{
			return false;
		}
		if(interstitialFrequency != s.interstitialFrequency)
		{
			return false;
		}
		if(openApp != s.openApp)
		{
			return false;
		}
		if(rewardCoolDownSeconds != s.rewardCoolDownSeconds)
		{
			return false;
		}
		if(unlockRewardAdAt != s.unlockRewardAdAt)
		{
			return false;
		}
		return isShowAppOpenStateOne == s.isShowAppOpenStateOne;

	}


	@Override
	public final int hashCode()
	{
		// Booleans hash as 1231 or 1237, as Boolean.hashCode does, and the long is folded by
		// xoring its two halves, as Long.hashCode does.
		final int i = ((((isEnabled ? 1231 : 1237) * 31 + interstitialFrequency) * 31 + openApp) * 31 + rewardCoolDownSeconds) * 31;
		final long l = unlockRewardAdAt;
		return (i + (int)(l ^ l >>> 32)) * 31 + (isShowAppOpenStateOne ? 1231 : 1237);

	}


	@Override
	public final String toString()
	{
		return "State(isEnabled=" + isEnabled + ", interstitialFrequency=" + interstitialFrequency + ", openApp=" + openApp + ", rewardCoolDownSeconds=" + rewardCoolDownSeconds + ", unlockRewardAdAt=" + unlockRewardAdAt + ", isShowAppOpenStateOne=" + isShowAppOpenStateOne + ")";

	}
}
