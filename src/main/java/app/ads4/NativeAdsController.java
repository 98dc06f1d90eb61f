/*
 * Binds native ads to request keys. requestAd hands a cached or pooled ad to a key in loadedAds
 * and then calls loadNextAd, which starts one SDK load at a time while the pool holds fewer than
 * poolSize ads and wires in NativeAdListener and an AdCacheFiller. The constructor also launches
 * two lifecycle-scoped coroutines, a refresh loop and an expired-ads cleaner, that work on this
 * instance.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.LinkedHashMap;
import java.util.LinkedList;

import ads.AdUnitId;

import app.analytics.AdEventKind;

import app.appopen.AdEventReporter;

import state.NativeAdLoadedCallback;

public final class NativeAdsController {
    public final AdConfigProvider adUnitConfig;
    public final long cacheDurationMs;
    public final Context context;
    public AdEventReporter eventSink;
    public boolean loading;
    public final LinkedHashMap<String, LoadedNativeAd> loadedAds = new LinkedHashMap<>();
    public boolean enabled = true;
    public final LinkedHashMap<String, AdCallbackPair> pendingRequests = new LinkedHashMap<>();
    public final int poolSize = 2;
    public final LinkedList<LoadedNativeAd> pool = new LinkedList<>();

    public NativeAdsController(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        this.context = activity;
        this.adUnitConfig = AdConfigProvider.INSTANCE;
        // 3,600,000 ms is 60 minutes.
        this.cacheDurationMs = 3600000;
        // Both casts require the activity to be a ComponentActivity, and launchWhenCreated starts
        // each loop only once the lifecycle reaches CREATED.
        LifecycleOwnerKt.getLifecycleScope((ComponentActivity) activity).launchWhenCreated((scope, continuation) -> AdRefreshLoopKt.adRefreshLoop(this, continuation));
        LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) activity).launchWhenCreated((scope, continuation) -> ExpiredAdsCleanerKt.expiredAdsCleaner(this, continuation));
    }

    public final void requestAd(String key, Function1 onLoaded, Function1 onEnabledChanged) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The enabled state is reported first, even when disabled; in that case nothing is
        // delivered or stored.
        onEnabledChanged.invoke(Boolean.valueOf(this.enabled));
        if (this.enabled) {
            LinkedHashMap<String, LoadedNativeAd> linkedHashMap = this.loadedAds;
            LoadedNativeAd loadedNativeAd = linkedHashMap.get(key);
            if (loadedNativeAd != null) {
                onLoaded.invoke(loadedNativeAd);
            } else {
                // Hand out a pooled ad and start loading a replacement.
                LoadedNativeAd loadedNativeAd2 = this.pool.poll();
                // With an empty pool poll returned null, so no ad is delivered now, though the
                // callbacks are still stored below.
                if (loadedNativeAd2 != null) {
                    linkedHashMap.put(key, loadedNativeAd2);
                    onLoaded.invoke(loadedNativeAd2);
                    // Example: the pool holds 2, one is taken, leaving 1, which is below poolSize
                    // 2, so a load starts unless one is already running.
                    loadNextAd();
                }
            }
            // Stored for every enabled request, replacing any earlier pair for the same key.
            this.pendingRequests.put(key, new AdCallbackPair(onLoaded, onEnabledChanged));
        }
    }

    public final void loadNextAd() {
        // Both guards must hold; this method only ever sets loading to true and never clears it,
        // so a second call during a load is ignored.
        if (!this.loading && this.pool.size() < this.poolSize) {
            this.loading = true;
            AdCacheFiller adCacheFiller = new AdCacheFiller(this, 0);
            this.adUnitConfig.getClass();
            AdLoader.Builder builder = new AdLoader.Builder(this.context, AdUnitId.AD_UNIT_REWARDED.value);
            builder.forNativeAd(new NativeAdLoadedCallback(16, adCacheFiller, this));
            AdLoader build = builder.withAdListener(new NativeAdListener(this, adCacheFiller)).build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            AdRequest build2 = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(build2, "build(...)");
            build.loadAd(build2);
            AdEventReporter adEventReporter = this.eventSink;
            if (adEventReporter != null) {
                adEventReporter.events.report(new AdEventKind("", 14));
            }
            Timber.Forest.tag("NativeAdsController");
            Timber.Forest.d("NativeBanner: request");
        }
    }
}
