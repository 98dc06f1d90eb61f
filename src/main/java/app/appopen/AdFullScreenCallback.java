/*
 * Receives full-screen events for a shown app-open ad and turns them into reports and state
 * changes on the AppOpenManager it was built with. Clicks, show failures and impressions are
 * reported through the manager's reporter only when one is set, each with its own AdEventKind
 * code. Impressions also queue an AdsEvent on the hub. Dismissal clears the held ad and the
 * showing flag. Both dismissal and show failure end by running the caller's dismiss action.
 */
package app.appopen;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.analytics.AdEventKind;

import app.analytics.events.AdFormat;
import app.analytics.events.AdsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;
    public final Function0 onDismissed;

    public AdFullScreenCallback(AppOpenManager appOpenManager, Function0 dismissAction) {
        this.manager = appOpenManager;
        this.onDismissed = dismissAction;
    }

    @Override
    public final void onAdClicked() {
        AppOpenManager appOpenManager = this.manager;
        AdEventReporter adEventReporter = appOpenManager.reporter;
        if (adEventReporter != null) {
            String str = appOpenManager.adUnitId;
            Intrinsics.checkNotNullParameter(str, "adUnitId");
            adEventReporter.events.report(new AdEventKind(str, 0));
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenManager appOpenManager = this.manager;
        // The ad is cleared before the dismiss action runs. isAdAvailable then returns false, so a
        // fetchAd started from that action begins a new load instead of returning early.
        appOpenManager.holder.ad = null;
        appOpenManager.showing = false;
        this.onDismissed.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "p0");
        AppOpenManager appOpenManager = this.manager;
        AdEventReporter adEventReporter = appOpenManager.reporter;
        if (adEventReporter != null) {
            String str = appOpenManager.adUnitId;
            Intrinsics.checkNotNullParameter(str, "adUnitId");
            adEventReporter.events.report(new AdEventKind(str, 1));
        }
        // Runs the dismiss action even when reporter is null, so a failed show still ends the
        // caller's flow.
        this.onDismissed.invoke();
    }

    @Override
    public final void onAdImpression() {
        AppOpenManager appOpenManager = this.manager;
        AdEventReporter adEventReporter = appOpenManager.reporter;
        if (adEventReporter != null) {
            String str = appOpenManager.adUnitId;
            Intrinsics.checkNotNullParameter(str, "adUnitId");
            adEventReporter.events.report(new AdEventKind(str, 3));
            adEventReporter.tracker.enqueue(new AdsEvent(AdFormat.AppOpen, 0));
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager appOpenManager = this.manager;
        appOpenManager.showing = true;
        if (appOpenManager.reporter != null) {
            Intrinsics.checkNotNullParameter(appOpenManager.adUnitId, "adUnitId");
        }
    }
}
