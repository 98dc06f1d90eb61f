/*
 * Loads and keeps one app-open ad for an activity, using a handler on the main looper. The
 * constructor fetches at once, or, while MobileAdsInitializer.initializing reads false, polls
 * through FetchRetryRunnable every second until it reads true. fetchAd skips loading while a fresh
 * ad is held. AdLoadCallback and AdFullScreenCallback write back into holder, showing and the
 * retry schedule.
 */
package app.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import ads.AdUnitId;
import ads.MobileAdsInitializer;

import app.analytics.AdEventKind;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenManager {
    public boolean showing;
    /**
     * Null until assigned; every reporting site in these classes checks it, so events are simply
     * not reported while it is null.
     */
    public AdEventReporter reporter;
    public final Context context;
    public final AdHolder holder;
    public final String adUnitId;
    public final Handler handler;
    /**
     * One shared instance, so the removeCallbacks in fetchAd can cancel a failed-load retry that
     * is still pending.
     */
    public final FetchRetryRunnable retryTask;
    public boolean initialized = true;

    public AppOpenManager(Activity activity, AdHolder adHolder) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(adHolder, "holder");
        this.context = activity;
        this.holder = adHolder;
        this.adUnitId = AdUnitId.AD_UNIT_APP_OPEN.value;
        this.handler = new Handler(Looper.getMainLooper());
        this.retryTask = new FetchRetryRunnable(this, 0);
        if (MobileAdsInitializer.initializing.get()) {
            fetchAd();
        } else {
            this.handler.postDelayed(new FetchRetryRunnable(this, 1), 1000);
        }
    }

    public final void fetchAd() {
        this.handler.removeCallbacks(this.retryTask);
        if (!isAdAvailable()) {
            Timber.Forest.d("AppOpenManager: fetch start");
            AdLoadCallback adLoadCallback = new AdLoadCallback(this);
            AdEventReporter adEventReporter = this.reporter;
            String str = this.adUnitId;
            if (adEventReporter != null) {
                Intrinsics.checkNotNullParameter(str, "adUnitId");
                adEventReporter.events.report(new AdEventKind(str, 5));
            }
            AdRequest build = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            AppOpenAd.load(this.context, str, build, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, adLoadCallback);
        }
    }

    // A loaded ad counts as available for four hours.
    public final boolean isAdAvailable() {
        AdHolder adHolder = this.holder;
        // The comparison is strict: an ad loaded exactly 14,400,000 ms ago is no longer available.
        // A null ad is unavailable whatever loadedAt holds.
        return adHolder.ad != null && new Date().getTime() - adHolder.loadedAt < 14400000;
    }
}
