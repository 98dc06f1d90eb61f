/*
 * Reacts to the outcome of a reward video preload. On success it always passes the host context,
 * ad, slot type name and image request to c_2.a, then tells a RewardVideoAdListener that the video
 * is cached. On failure it logs, and only when config.mode is 1 does it run the same steps as
 * success. No validity check is made on the session here.
 */
package ad.reward;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import adcore.AdSlotTypes;
import adcore.ImageRequest;
import listener.RewardListener;
import logging.ResourceHelper;
import model.AdSession;
import preload.PreloadConfig;
import preload.VideoPreloadModel;
import videocache.PreloadCallback;

public final class RewardVideoPreloadListener extends PreloadCallback {
    public final RewardVideoLoadManager host;
    public final AdSession ad;
    public final AdSlot slot;
    public final ImageRequest callback;
    public final RewardListener listener;
    /**
     * Only its mode is read, and only when preloading fails.
     */
    public final PreloadConfig config;

    public RewardVideoPreloadListener(RewardVideoLoadManager host, AdSession ad, AdSlot slot, ImageRequest imageRequest, RewardListener rewardListener, PreloadConfig preloadConfig) {
        this.host = host;
        this.ad = ad;
        this.slot = slot;
        this.callback = imageRequest;
        this.listener = rewardListener;
        this.config = preloadConfig;
    }

    @Override
    public final void onPreloadSuccess(int i, VideoPreloadModel preloadModel) {
        // The preload index and model are not used; the result depends only on the captured
        // fields.
        com.bytedance.sdk.openadsdk.c.c_2.a(host.context, this.ad, AdSlotTypes.slotTypeName(this.slot.getDurationSlotType()), this.callback);
        RewardListener rewardListener = this.listener;
        if (rewardListener instanceof TTAdNative.RewardVideoAdListener) {
            ((TTAdNative.RewardVideoAdListener) rewardListener).onRewardVideoCached();
            // The log is written only when the listener is notified.
            ResourceHelper.log("RewardVideoLoadManager", "RewardVideoLog: Cached ad  onRewardVideoCached");
        }
    }

    @Override
    public final void onPreloadFailed(VideoPreloadModel preloadModel, int i, String str) {
        // This log is written for every failure, whatever the mode.
        ResourceHelper.log("RewardVideoLoadManager", "RewardVideoLog: Cached ad  onVideoPreloadFail");
        // Mode 1 handles a failed preload as if it had succeeded. For example, mode 0 stops after
        // the log above, while mode 1 calls c_2.a, notifies a RewardVideoAdListener and writes a
        // second log.
        if (this.config.mode == 1) {
            com.bytedance.sdk.openadsdk.c.c_2.a(this.host.context, this.ad, AdSlotTypes.slotTypeName(this.slot.getDurationSlotType()), this.callback);
            RewardListener rewardListener = this.listener;
            if (rewardListener instanceof TTAdNative.RewardVideoAdListener) {
                ((TTAdNative.RewardVideoAdListener) rewardListener).onRewardVideoCached();
                ResourceHelper.log("RewardVideoLoadManager", "RewardVideoLog: Cached ad  onVideoPreloadFail and exec onRewardVideoCached");
            }
        }
    }
}
