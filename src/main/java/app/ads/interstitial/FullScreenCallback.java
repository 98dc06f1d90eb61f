/*
 * Follows one interstitial while it is on screen and ties its lifecycle back to the
 * InterstitialLoader that showed it. Clicks and impressions are reported through the loader's
 * event listener when one is set. Showing runs the onShown action handed in by show. Dismissal and
 * failure to show both run the loader's pendingCallback, so the caller's continuation runs
 * whichever way the ad ends.
 */
package app.ads.interstitial;

import app.analytics.AdEventKind;
import app.analytics.events.AdFormat;
import app.analytics.events.AdsEvent;
import app.appopen.AdEventReporter;
import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final InterstitialLoader loader;
    /**
     * Run when the ad appears; show passes a lambda that resets the loader's shownCount to 0,
     * which restarts the interval count.
     */
    public final Function0 onShown;

    public FullScreenCallback(InterstitialLoader interstitialLoader, Function0 indexedAction) {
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
            eventListener.events.report(adEventKind);
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        // Reads pendingCallback from the loader at dismissal time rather than keeping one from
        // construction, so a later show call that replaced the field decides what runs here.
        Function0 onCompleteAction = this.loader.pendingCallback;
        if (onCompleteAction != null) {
            onCompleteAction.invoke();
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "");
        // Same path as dismissal, so the caller is not left waiting when the ad cannot be shown;
        // onShown does not run here, so shownCount keeps its value.
        Function0 onCompleteAction = this.loader.pendingCallback;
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
            eventListener.events.report(adEventKind);
            AdsEvent adsEvent = new AdsEvent(AdFormat.Interstitial, 0);
            eventListener.tracker.enqueue(adsEvent);
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        this.onShown.invoke();
        InterstitialLoader interstitialLoader = this.loader;
        AdEventReporter eventListener = interstitialLoader.eventListener;
        if (eventListener != null) {
            Intrinsics.checkNotNullParameter(interstitialLoader.unitId, "");
        }
    }
}
