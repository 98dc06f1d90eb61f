package app.ads4;

import android.app.Activity;
import android.content.Context;

import androidx.activity.o_2;
import androidx.lifecycle.b0_2;

import bn.l_2;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.LinkedHashMap;
import java.util.LinkedList;

import ads.AdUnitId;

import app.analytics.AdEventKind;

import app.appopen.AdEventReporter;

import app.referral2.a1_2;

import state.NativeAdLoadedCallback;

/**
 * Keeps ads bound to request keys plus a pool of at most poolSize (2) spares; cacheDurationMs is
 * one hour.
 */
public final class NativeAdsController {
    public final AdConfigProvider adUnitConfig;
    public final long cacheDurationMs;
    public final Context context;
    public AdEventReporter eventSink;
    public boolean loading;
    public final LinkedHashMap loadedAds = new LinkedHashMap();
    public boolean enabled = true;
    public final LinkedHashMap pendingRequests = new LinkedHashMap();
    public final int poolSize = 2;
    public final LinkedList pool = new LinkedList();

    public NativeAdsController(Activity activity) {
        wo.e_2.k(activity, "context");
        this.context = activity;
        AdConfigProvider adConfigProvider = AdConfigProvider.INSTANCE;
        this.adUnitConfig = adConfigProvider;
        this.cacheDurationMs = 3600000;
        // The activity must implement both cast types, or construction throws ClassCastException.
        a1_2.f((o_2) activity).c(new AdRefreshLoop(this, null));
        a1_2.f((b0_2) activity).c(new ExpiredAdsCleaner(this, null));
    }

    public final void requestAd(String key, l_2 onLoaded, l_2 onEnabledChanged) {
        wo.e_2.k(key, "key");
        // Called first, even when disabled; a disabled controller then does nothing more and
        // records no request.
        onEnabledChanged.invoke(Boolean.valueOf(this.enabled));
        if (this.enabled) {
            LinkedHashMap linkedHashMap = this.loadedAds;
            LoadedNativeAd loadedNativeAd = (LoadedNativeAd) linkedHashMap.get(key);
            // An ad already bound to this key is reused without touching the pool.
            if (loadedNativeAd != null) {
                onLoaded.invoke(loadedNativeAd);
            } else {
                // Hand out a pooled ad and start loading a replacement.
                LoadedNativeAd loadedNativeAd2 = (LoadedNativeAd) this.pool.poll();
                // With an empty pool the caller gets no ad now, but the request is still recorded
                // below.
                if (loadedNativeAd2 != null) {
                    linkedHashMap.put(key, loadedNativeAd2);
                    onLoaded.invoke(loadedNativeAd2);
                    loadNextAd();
                }
            }
            // A repeated key replaces the earlier callbacks.
            this.pendingRequests.put(key, new AdCallbackPair(onLoaded, onEnabledChanged));
        }
    }

    public final void loadNextAd() {
        // At most one load in flight, and none once the pool holds poolSize ads.
        if (!this.loading && this.pool.size() < this.poolSize) {
            this.loading = true;
            AdCacheFiller adCacheFiller = new AdCacheFiller(this, 0);
            this.adUnitConfig.getClass();
            String str = AdUnitId.AD_UNIT_REWARDED.unitId;
            AdLoader.Builder builder = new AdLoader.Builder(this.context, str);
            builder.forNativeAd(new NativeAdLoadedCallback(16, adCacheFiller, this));
            AdLoader build = builder.withAdListener(new NativeAdListener(this, adCacheFiller)).build();
            wo.e_2.j(build, "build(...)");
            AdRequest build2 = new AdRequest.Builder().build();
            wo.e_2.j(build2, "build(...)");
            build.loadAd(build2);
            AdEventReporter adEventReporter = this.eventSink;
            if (adEventReporter != null) {
                adEventReporter.events.report(new AdEventKind("", 14));
            }
            no.a_2 logger = no.c_2.a;
            logger.m("NativeAdsController");
            logger.a("NativeBanner: request");
        }
    }
}
