/*
 * Queue entry pairing a non-null loaded rewarded ad with the time it was loaded; the load callback
 * stamps it with the current Date.
 */
package app.rewardads;

import com.google.android.gms.ads.rewarded.RewardedAd;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class LoadedRewardedAd {

    public final RewardedAd ad;
    public final Date loadTime;

    public LoadedRewardedAd(RewardedAd ad, Date loadTime) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.ad = ad;
        this.loadTime = loadTime;
    }
}
