/*
 * Holds one full-screen video ad listener and one interstitial ad listener as public mutable
 * fields, so either can be passed around as an InteractionListenerHolder.
 */
package ads.listener;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;

import app.ad.interstitial.InteractionListenerHolder;

public final class AdListenerHolder implements InteractionListenerHolder {
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenListener;
    public PAGInterstitialAdInteractionListener interstitialListener;
}
