/*
 * Receives the outcome of one interstitial load request and writes it back into the
 * InterstitialLoader that made it. Either outcome clears the loader's loading flag, which lets
 * another load start. Success also appends the ad, with its load time, to the loader's queue,
 * where show takes ads from the head. When the loader has an event listener, each outcome is
 * reported to it. A loaded ad also gets a paid-event listener bound to the loader.
 */
package app.ads.interstitial;

import app.analytics.AdEventKind;
import app.analytics.events.AdFormat;
import app.analytics.events.AdsEvent;
import app.appopen.AdEventReporter;
import timber.log.Timber;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.a_2;

import java.util.Date;
import java.util.LinkedList;

import state.PaidEventListener;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Loader whose loading flag, queue and listener every callback reads or changes.
     */
    public final InterstitialLoader loader;

    public AdLoadCallback(InterstitialLoader interstitialLoader) {
        this.loader = interstitialLoader;
    }

    @Override // com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        InterstitialLoader interstitialLoader = this.loader;
        AdEventReporter eventListener = interstitialLoader.eventListener;
        if (eventListener != null) {
            String unitId = interstitialLoader.unitId;
            Intrinsics.checkNotNullParameter(unitId, "");
            AdEventKind adEventKind = new AdEventKind(unitId, 7);
            eventListener.events.report(adEventKind);
        }
        // Cleared after a failure too; otherwise the loader would stay marked as loading and no
        // later request would start.
        interstitialLoader.loading = false;
        Timber.Forest.tag("InterstitialLoader");
        Timber.Forest.d("Failed: " + loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd interstitialAd = obj;
        Intrinsics.checkNotNullParameter(interstitialAd, "");
        InterstitialLoader interstitialLoader = this.loader;
        AdEventReporter eventListener = interstitialLoader.eventListener;
        if (eventListener != null) {
            String unitId = interstitialLoader.unitId;
            Intrinsics.checkNotNullParameter(unitId, "");
            AdEventKind adEventKind = new AdEventKind(unitId, 9);
            eventListener.events.report(adEventKind);
            AdsEvent adsEvent = new AdsEvent(AdFormat.Interstitial, 1);
            eventListener.tracker.enqueue(adsEvent);
        }
        interstitialLoader.loading = false;
        LinkedList linkedList = interstitialLoader.loadedAds;
        // Queued at the tail with the current time, so show, which polls the head, uses the oldest
        // ad first.
        linkedList.offer(new LoadedAd(interstitialAd, new Date()));
        Timber.Forest.tag("InterstitialLoader");
        Timber.Forest.d(a_2.h("Loaded: ", linkedList.size()));
        interstitialAd.setOnPaidEventListener(new PaidEventListener(15, interstitialLoader, interstitialAd));
    }
}
