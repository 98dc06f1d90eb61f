package state;

import app.analytics.events.AdFormat;
import app.analytics.events.RevenuePrecision;
import app.analytics.events.RewardGainEvent;
import app.appopen.AdEventReporter;
import app.appopen.AppOpenManager;
import app.ads.interstitial.InterstitialLoader;
import app.rewardads.RewardAdHolder;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Reports the revenue of a shown ad. The index tells the owner and the ad: 14 an app-open ad of
 * an AppOpenManager, 15 an interstitial of an InterstitialLoader, any other a rewarded ad of a
 * RewardAdHolder. Nothing is reported while the owner has no reporter.
 */
public final class PaidEventListener implements OnPaidEventListener {
    public final int index;
    public final Object owner;
    public final Object ad;

    public PaidEventListener(int index, Object owner, Object ad) {
        this.index = index;
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdEventReporter reporter;
        String adUnitId;
        AdFormat format;
        switch (index) {
            case 14:
                reporter = ((AppOpenManager) owner).reporter;
                adUnitId = ((AppOpenAd) ad).getAdUnitId();
                format = AdFormat.AppOpen;
                break;
            case 15:
                reporter = ((InterstitialLoader) owner).eventListener;
                adUnitId = ((InterstitialAd) ad).getAdUnitId();
                format = AdFormat.Interstitial;
                break;
            default:
                reporter = ((RewardAdHolder) owner).analytics;
                adUnitId = ((RewardedAd) ad).getAdUnitId();
                format = AdFormat.Reward;
                break;
        }
        if (reporter == null) {
            return;
        }
        RevenuePrecision precision = RevenuePrecision.None;
        for (RevenuePrecision value : RevenuePrecision.values()) {
            if (value.value == adValue.getPrecisionType()) {
                precision = value;
            }
        }
        // The SDK gives the value in micros of the currency.
        reporter.tracker.enqueue(new RewardGainEvent(adValue.getValueMicros() / 1000000.0, adValue.getCurrencyCode(), adUnitId, format, precision));
    }
}
