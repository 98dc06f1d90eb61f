/*
 * Receives SDK lifecycle callbacks for one native ad load started by
 * NativeAdsController.loadNextAd and forwards them to the controller's eventSink as AdEventKind
 * reports, adding AdsEvent entries to the tracker on impression and on load. When eventSink is
 * null, the callbacks report nothing. On a load failure it also runs onFailed, which is the same
 * AdCacheFiller instance that loadNextAd gives to the loader's native-ad callback.
 */
package app.ads4;

import app.analytics.AdEventKind;

import app.analytics.events.AdFormat;
import app.analytics.events.AdsEvent;

import app.appopen.AdEventReporter;

import ads.AdUnitId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener extends AdListener {
    public final NativeAdsController controller;
    /**
     * Invoked with null on load failure, whether or not eventSink is set.
     */
    public final Function1 onFailed;

    public NativeAdListener(NativeAdsController nativeAdsController, AdCacheFiller adCacheFiller) {
        this.controller = nativeAdsController;
        this.onFailed = adCacheFiller;
    }

    public void onAdClicked() {
        AdEventReporter adEventReporter = this.controller.eventSink;
        if (adEventReporter != null) {
            // Only forces a null check on adUnitConfig; the result is discarded.
            this.controller.adUnitConfig.getClass();
            String str = AdUnitId.AD_UNIT_REWARDED.value;
            Intrinsics.checkNotNullParameter(str, "key");
            adEventReporter.events.report(new AdEventKind(str, 10));
        }
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        AdEventReporter adEventReporter = this.controller.eventSink;
        if (adEventReporter != null) {
            adEventReporter.events.report(new AdEventKind("", 11));
        }
        // Outside the eventSink check, so it runs even when no reporter is attached.
        this.onFailed.invoke((Object) null);
    }

    public void onAdImpression() {
        AdEventReporter adEventReporter = this.controller.eventSink;
        if (adEventReporter != null) {
            this.controller.adUnitConfig.getClass();
            String str = AdUnitId.AD_UNIT_REWARDED.value;
            Intrinsics.checkNotNullParameter(str, "key");
            adEventReporter.events.report(new AdEventKind(str, 12));
            adEventReporter.tracker.enqueue(new AdsEvent(AdFormat.Native, 0));
        }
    }

    public void onAdLoaded() {
        AdEventReporter adEventReporter = this.controller.eventSink;
        if (adEventReporter != null) {
            adEventReporter.events.report(new AdEventKind("", 13));
            adEventReporter.tracker.enqueue(new AdsEvent(AdFormat.Native, 1));
        }
    }

    public void onAdOpened() {
    }
}
