/*
 * Immutable value holding four ad settings: three long values and one flag. Equality compares the
 * four fields in turn and stops at the first mismatch. hashCode combines the same four fields with
 * the multiply-by-31 scheme, and toString names each field, so instances built from equal inputs
 * act as one value in sets and as map keys.
 */
package app.ads.restrictions;

public final class RemoteConfigAds {
    public final boolean firstStartDisableInterstitial;

    public final long interstitialFrequency;

    public final long openApp;
    public final long rewardCooldownSeconds;

    public RemoteConfigAds(long interstitialFrequency, long rewardCooldownSeconds, long openApp, boolean firstStartDisableInterstitial) {
        this.interstitialFrequency = interstitialFrequency;
        this.rewardCooldownSeconds = rewardCooldownSeconds;
        this.openApp = openApp;
        this.firstStartDisableInterstitial = firstStartDisableInterstitial;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteConfigAds)) {
            return false;
        }
        RemoteConfigAds remoteConfigAds = (RemoteConfigAds) other;
        if (this.interstitialFrequency != remoteConfigAds.interstitialFrequency) {
            return false;
        }
        if (this.rewardCooldownSeconds != remoteConfigAds.rewardCooldownSeconds) {
            return false;
        }
        if (this.openApp != remoteConfigAds.openApp) {
            return false;
        }
        return this.firstStartDisableInterstitial == remoteConfigAds.firstStartDisableInterstitial;
    }

    @Override
    public final int hashCode() {
        long j = this.interstitialFrequency;
        int i = ((int) (j ^ (j >>> 32))) * 31;
        long j2 = this.rewardCooldownSeconds;
        long j3 = this.openApp;
        // Each long is folded to an int by xoring its upper and lower halves, and the running
        // total is multiplied by 31 before the next field is added. For example,
        // interstitialFrequency 1 with every other field 0 gives 31, then 961, then 29791.
        int i2 = (((i + ((int) (j2 ^ (j2 >>> 32)))) * 31) + ((int) (j3 ^ (j3 >>> 32)))) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the example
        // above ends at 29791 + 1237 = 31028 when the flag is false.
        return (this.firstStartDisableInterstitial ? 1231 : 1237) + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoteConfigAds(interstitialFrequency=");
        sb.append(this.interstitialFrequency);
        sb.append(", rewardCooldownSeconds=");
        sb.append(this.rewardCooldownSeconds);
        sb.append(", openApp=");
        sb.append(this.openApp);
        sb.append(", firstStartDisableInterstitial=");
        return com.google.android.gms.internal.ads.a_2.k(sb, this.firstStartDisableInterstitial, ")");
    }
}
