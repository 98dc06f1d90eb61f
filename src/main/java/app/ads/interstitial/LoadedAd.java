/*
 * Pairs a loaded interstitial with the time it was queued; the ad must be non-null, while the time
 * is stored unchecked.
 */
package app.ads.interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedAd {
    public final InterstitialAd ad;
    public final Date loadedAt;

    public LoadedAd(InterstitialAd interstitialAd, Date date) {
        Intrinsics.checkNotNullParameter(interstitialAd, "");
        this.ad = interstitialAd;
        this.loadedAt = date;
    }
}
