/*
 * Handles the outcome of one app-open ad load started by AppOpenManager.fetchAd. On success it
 * attaches a paid-event listener and stores the ad and its load time in the manager's holder,
 * where isAdAvailable reads them. On failure it logs the message and schedules the manager's retry
 * task. Either outcome is also reported when the manager has a reporter.
 */
package app.appopen;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.analytics.AdEventKind;

import app.analytics.events.AdFormat;
import app.analytics.events.AdsEvent;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import state.PaidEventListener;

public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AdLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "error");
        Timber.Forest.e(loadAdError.getMessage());
        AppOpenManager appOpenManager = this.manager;
        // Retries the load after 5000 ms through the manager's single retryTask. fetchAd cancels
        // that task first, so a manual fetch in the meantime does not leave this retry still
        // queued.
        appOpenManager.handler.postDelayed(appOpenManager.retryTask, 5000);
        AdEventReporter adEventReporter = appOpenManager.reporter;
        if (adEventReporter != null) {
            String str = appOpenManager.adUnitId;
            Intrinsics.checkNotNullParameter(str, "adUnitId");
            adEventReporter.events.report(new AdEventKind(str, 2));
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        Intrinsics.checkNotNullParameter(appOpenAd, "ad");
        Timber.Forest.d("AppOpenManager: onAdLoaded");
        AppOpenManager appOpenManager = this.manager;
        appOpenAd.setOnPaidEventListener(new PaidEventListener(14, appOpenManager, appOpenAd));
        AdHolder adHolder = appOpenManager.holder;
        adHolder.ad = appOpenAd;
        // Stamping loadedAt here starts the four-hour window that isAdAvailable checks.
        adHolder.loadedAt = new Date().getTime();
        AdEventReporter adEventReporter = appOpenManager.reporter;
        if (adEventReporter != null) {
            String str = appOpenManager.adUnitId;
            Intrinsics.checkNotNullParameter(str, "adUnitId");
            adEventReporter.events.report(new AdEventKind(str, 4));
            adEventReporter.tracker.enqueue(new AdsEvent(AdFormat.AppOpen, 1));
        }
    }
}
