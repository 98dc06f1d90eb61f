/*
 * Implements the SDK's native-ad callback as a plain pass-through: the ad the SDK delivers goes
 * straight to the function given at construction, with no filtering or caching here.
 */
package state;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;

/**
 * Hands each loaded native ad to the controller's cache filler.
 */
public final class NativeAdLoadedCallback implements NativeAd.OnNativeAdLoadedListener {
    public final int index;
    public final Function1 onLoaded;
    public final Object controller;

    public NativeAdLoadedCallback(int index, Function1 onLoaded, Object controller) {
        this.index = index;
        this.onLoaded = onLoaded;
        this.controller = controller;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Whatever the function returns is dropped, since the listener returns nothing to the SDK.
        this.onLoaded.invoke(nativeAd);
    }
}
