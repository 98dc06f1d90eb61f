package app.ads.interstitial;

import app.analytics.AdEventKind;
import app.analytics.events.AdFormat;
import app.analytics.events.AdsEvent;
import app.appopen.AdEventReporter;
import app.functions.OnCompleteAction;
import app.trading.IndexedAction;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import tournament.api.Intrinsics;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final InterstitialLoader loader;
    public final OnCompleteAction onShown;

    public FullScreenCallback(InterstitialLoader interstitialLoader, IndexedAction indexedAction) {
        this.loader = interstitialLoader;
        this.onShown = indexedAction;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        InterstitialLoader interstitialLoader = this.loader;
        AdEventReporter eventListener = interstitialLoader.eventListener;
        if (eventListener != null) {
            String unitId = interstitialLoader.unitId;
            Intrinsics.checkNotNullParameter(unitId, "unitId");
            AdEventKind adEventKind = new AdEventKind(unitId, 6);
            eventListener.events.send(adEventKind);
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        OnCompleteAction onCompleteAction = this.loader.pendingCallback;
        if (onCompleteAction != null) {
            onCompleteAction.invoke();
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "");
        OnCompleteAction onCompleteAction = this.loader.pendingCallback;
        if (onCompleteAction != null) {
            onCompleteAction.invoke();
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        InterstitialLoader interstitialLoader = this.loader;
        AdEventReporter eventListener = interstitialLoader.eventListener;
        if (eventListener != null) {
            String unitId = interstitialLoader.unitId;
            Intrinsics.checkNotNullParameter(unitId, "unitId");
            AdEventKind adEventKind = new AdEventKind(unitId, 8);
            eventListener.events.send(adEventKind);
            AdsEvent adsEvent = new AdsEvent(AdFormat.Interstitial, 0);
            eventListener.tracker.track(adsEvent);
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        this.onShown.invoke();
        InterstitialLoader interstitialLoader = this.loader;
        AdEventReporter eventListener = interstitialLoader.eventListener;
        if (eventListener != null) {
            String str = interstitialLoader.unitId;
            Intrinsics.checkNotNullParameter(str, "");
        }
    }
}
