/*
 * Turns a loaded ad response into native ad objects and hands them to a caller's listener,
 * reporting the load outcome along the way. k walks every AdSession in the response, wraps each
 * usable one in a NativeAdImpl, and sorts it by the listener's runtime type: a FeedAdWrapper list
 * for TTAdNative.FeedAdListener, or the raw NativeAdImpl for PAGNativeAdLoadListener. It may also
 * queue a material preload report per ad. It then sends one report built from the first ad in the
 * response and delivers the results. Errors end at listener.onError with -3 or -4, and the
 * LoadResult is reported with that code.
 */
package ad.nativeview;

import adrequest.ImageRequest;
import adrequest.SlotTypes;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.report.c_2;
import com.bytedance.sdk.openadsdk.core.t_2;
import com.bytedance.sdk.openadsdk.core.u_2;

import java.util.ArrayList;

import adlog.LoadResult;

import admodel.AdResponse;
import admodel.AdSession;

import cache.CacheDirImpl;

import callback.AdLoadCallback;

import errors.ErrorMessages;

import material.ReportParams;

import nativead.NativeAdImpl;

import settings.AdSettings;

import util.ReportSender;

/**
 * All four fields are set once in the constructor. k reads them to build ads and to pick the
 * report type.
 */
public final class FeedAdLoader implements u_2 {
    /**
     * Its runtime type alone decides how ads are delivered. A listener that implements neither
     * FeedAdListener nor PAGNativeAdLoadListener collects no ads, so every load ends in the -4
     * error.
     */
    public final AdLoadCallback listener;
    public final ImageRequest requestInfo;
    public final AdSlot adSlot;
    public final Context context;

    public FeedAdLoader(AdLoadCallback listener, Context context, AdSlot adSlot, ImageRequest requestInfo) {
        this.listener = listener;
        this.context = context;
        this.adSlot = adSlot;
        this.requestInfo = requestInfo;
    }

    /**
     * Passes a load failure straight to the listener with its code and message, with no LoadResult
     * report.
     */
    @Override
    public void a(int code, String message) {
        listener.onError(code, message);
    }

    /**
     * The result list is sized to the response, but only usable ads go in. For example, three
     * sessions where one is neither valid nor has material give two entries. Preloading is judged
     * separately for every session, usable or not.
     */
    @Override
    public void k(AdResponse response, LoadResult cloneBaseInfo) {

        // A null or empty ad list is the -3 case handled at the end.
        if (response.ads != null && !response.ads.isEmpty()) {
            ArrayList<AdSession> ads = response.ads;
            ArrayList<TTFeedAd> tts = new ArrayList<>(ads.size());
            ArrayList<PAGNativeAd> pis = new ArrayList<>(ads.size());
            for (AdSession ad : ads) {
                // Either check is enough for an ad to be shown. A session that only has material
                // still passes even if isValid rejects it.
                if (AdSession.isValid(ad)
                        || (ad != null && ad.hasMaterial())) {
                    NativeAdImpl nativeAdLogic = new NativeAdImpl(context, ad, adSlot);
                    // The wrapper and the NativeAdImpl point at each other through adDataListener,
                    // so data callbacks from the impl reach the wrapper given to the feed
                    // listener.
                    if (listener instanceof TTAdNative.FeedAdListener) {
                        FeedAdWrapper ttNative = new FeedAdWrapper();
                        ttNative.nativeAd = nativeAdLogic;
                        ttNative.material = nativeAdLogic.material;
                        nativeAdLogic.adDataListener = new FeedAdListenerAdapter(ttNative);
                        tts.add(ttNative);
                    } else if (listener instanceof PAGNativeAdLoadListener) {
                        pis.add(nativeAdLogic);
                    }
                }
                // Preload the material when its slot is enabled in the settings
                if (AdSession.isValid(ad) && ad.meta != null && (ad.meta).data != null) {
                    int slotType = ad.getSlotType();
                    boolean materialPreload = AdSettings.isSlotEnabled(String.valueOf(slotType));
                    if (materialPreload && t_2.g().isReady()) {
                        if (ad.meta != null) {
                            ad.meta.mode = 1;
                        }
                        if (ad.altMeta != null) {
                            ad.altMeta.mode = 1;
                        }
                        // The cast assumes the cache dir returned for ad.cacheKey is a
                        // CacheDirImpl. The default dir path becomes part of the report
                        // parameters.
                        String cacheDir = ((CacheDirImpl) CacheDirFactory.getICacheDir(ad.cacheKey)).getDefaultDir();
                        ReportParams clientSpec = AdSession.buildParams(ad, cacheDir);
                        clientSpec.put("material_meta", ad);
                        clientSpec.put("ad_slot", adSlot);
                        ReportSender.send(clientSpec, null);
                    }
                }
            }
            // Success means the list that matches the listener's type is non-empty. Usable ads
            // that went to the other list do not count.
            if ((listener instanceof TTAdNative.FeedAdListener && !tts.isEmpty())
                    || (listener instanceof PAGNativeAdLoadListener && !pis.isEmpty())) {
                AdSlot userSlot = adSlot;

                if (userSlot != null) {
                    // A non-empty bid adm sends the "embeded_ad" report with the request start
                    // time. Otherwise the slot's duration slot type is converted to a report type.
                    String bidAdm = userSlot.getBidAdm();
                    if (!TextUtils.isEmpty(bidAdm)) {
                        long startTime = requestInfo.getStartTime();
                        c_2.o(ads.get(0), "embeded_ad", startTime);
                    } else {
                        String reportType = SlotTypes.convert(userSlot.getDurationSlotType());
                        c_2.a(context, ads.get(0), reportType, requestInfo);
                    }
                } else {
                    // With no slot, the report type comes from SlotTypes.convert(5).
                    c_2.a(context, ads.get(0), SlotTypes.convert(5), requestInfo);
                }
                // A feed listener receives every wrapper. A PAG listener receives only the first
                // NativeAdImpl, even when more were built.
                if (listener instanceof TTAdNative.FeedAdListener) {
                    ((TTAdNative.FeedAdListener) listener).onFeedAdLoad(tts);
                } else if (listener instanceof PAGNativeAdLoadListener) {
                    ((PAGNativeAdLoadListener) listener).onAdLoaded(pis.get(0));
                }
                // On success the LoadResult is reported only when it carries items. On both
                // failure paths it is always reported.
                ArrayList items = (ArrayList) cloneBaseInfo.items;
                if (items != null && !items.isEmpty()) {
                    LoadResult.report(cloneBaseInfo);
                }

            } else {
                // -4 means the response had ads but none could be delivered to this listener.
                listener.onError(-4, ErrorMessages.get(-4));
                cloneBaseInfo.errorCode = -4;
                LoadResult.report(cloneBaseInfo);
            }
        } else {
            // -3 means the response had no ads at all.
            listener.onError(-3, ErrorMessages.get(-3));
            cloneBaseInfo.errorCode = -3;
            LoadResult.report(cloneBaseInfo);
        }
    }
}
