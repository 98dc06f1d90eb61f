/*
 * Turns interstitial load results into tasks posted through TaskRunner, keeping a wrapped listener
 * and an int type that picks which task codes are used. A loaded ad goes through dispatchAd and an
 * error goes through onError. Each one posts a task that carries this callback, but only when the
 * wrapped listener is non-null; otherwise the event is dropped.
 */
package app.ad.interstitial;

import adtasks.InterstitialLoadTask;

import app.ipc.DispatchTask;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

import tournament.api.TaskRunner;

public final class InterstitialLoadCallback implements PAGInterstitialAdLoadListener {
    public final int type;
    public final PAGInterstitialAdLoadListener listener;

    public InterstitialLoadCallback(PAGInterstitialAdLoadListener listenerVar, int i) {
        this.type = i;
        this.listener = listenerVar;
    }

    /**
     * Type 0 posts an InterstitialLoadTask with code 1 and every other type posts one with code 9;
     * the listener is read only for the null check, and the task receives this callback instead.
     */
    public final void dispatchAd(PAGInterstitialAd ad) {
        PAGInterstitialAdLoadListener listenerVar;
        switch(this.type) {
            case 0:
                listenerVar = this.listener;
                if (listenerVar != null) {
                    TaskRunner.post(new InterstitialLoadTask(1, this, ad));
                }
                break;
            default:
                listenerVar = this.listener;
                if (listenerVar != null) {
                    TaskRunner.post(new InterstitialLoadTask(9, this, ad));
                }
                break;
        }
    }
    
    /**
     * Both branches do the same cast, so an argument that is not a PAGInterstitialAd throws
     * ClassCastException before any task is posted.
     */
    @Override
    public final void onAdLoaded(Object obj) {
        switch(this.type) {
            case 0:
                dispatchAd((PAGInterstitialAd) obj);
                break;
            default:
                dispatchAd((PAGInterstitialAd) obj);
                break;
        }
    }

    @Override
    public final void onError(int i, String str) {
        PAGInterstitialAdLoadListener listenerVar;
        switch(this.type) {
            case 0:
                listenerVar = this.listener;
                if (listenerVar != null) {
                    // Only type 0 replaces a null message with the fixed text; other types pass
                    // str through as given, null included, and post with code 15 instead of 12.
                    if (str == null) {
                        str = "Unknown exception.";
                    }
                    TaskRunner.post(new DispatchTask(this, i, str, 12));
                }
                break;
            default:
                listenerVar = this.listener;
                if (listenerVar != null) {
                    TaskRunner.post(new DispatchTask(this, i, str, 15));
                }
                break;
        }
    }
}
