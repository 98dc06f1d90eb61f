/*
 * Runs once an ad's cache is ready. If AdValidator accepts the session, it passes the host
 * context, the session, the slot's duration type name and the image request to c_2.a. It then
 * reports the cached video to the listener, but only when that listener is a
 * RewardVideoAdListener.
 */
package ad.reward;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import adcore.AdSlotTypes;
import adcore.ImageRequest;
import cache.CacheReadyCallback;
import common.AdValidator;
import listener.RewardListener;
import model.AdSession;

public final class RewardVideoCacheTask implements CacheReadyCallback {
    public final RewardVideoLoadManager host;
    public final AdSession ad;
    public final AdSlot slot;
    public final ImageRequest callback;
    public final RewardListener listener;

    public RewardVideoCacheTask(RewardVideoLoadManager host, AdSession ad, AdSlot slot, ImageRequest imageRequest, RewardListener rewardListener) {
        this.host = host;
        this.ad = ad;
        this.slot = slot;
        this.callback = imageRequest;
        this.listener = rewardListener;
    }

    @Override
    public final void onCacheReady() {
        AdSession ad = this.ad;
        // An invalid session skips both the SDK call and the listener notice, with nothing logged.
        if (AdValidator.isValid(ad)) {
            com.bytedance.sdk.openadsdk.c.c_2.a(this.host.context, ad, AdSlotTypes.slotTypeName(this.slot.getDurationSlotType()), this.callback);
            RewardListener rewardListener = this.listener;
            // Other listener types receive no cached signal.
            if (rewardListener instanceof TTAdNative.RewardVideoAdListener) {
                ((TTAdNative.RewardVideoAdListener) rewardListener).onRewardVideoCached();
            }
        }
    }
}
