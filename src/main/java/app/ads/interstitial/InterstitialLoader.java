/*
 * Holds the interstitial queue and the counters that decide when a queued ad is shown. The
 * constructor starts two coroutines in the activity's lifecycle scope, each given this loader.
 * LoadAdCoroutine refills the queue through AdLoadCallback, and show takes ads from the head and
 * wires each to a FullScreenCallback. Each call to show hands back its pendingCallback, either at
 * once when nothing is shown or later from the full-screen callback.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import ads.AdUnitId;

import app.appopen.AdEventReporter;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.a_2;

import java.util.LinkedList;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoader {
    public final Context context;
    public final ComponentActivity activity;
    public final String unitId;
    /**
     * FIFO of loaded ads; AdLoadCallback appends and show polls, so each ad is shown at most once.
     */
    public final LinkedList<LoadedAd> loadedAds;
    public boolean enabled;
    public int showInterval;
    /**
     * Calls to show since the last ad appeared; reset to 0 by the onShown action that show passes
     * to FullScreenCallback.
     */
    public int shownCount;
    /**
     * Set while a load request is outstanding and cleared by AdLoadCallback, so LoadAdCoroutine
     * starts at most one request at a time.
     */
    public boolean loading;
    public Function0 pendingCallback;

    public AdEventReporter eventListener;

    public InterstitialLoader(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        this.context = activity;
        // The activity must be a ComponentActivity, or this cast throws ClassCastException.
        this.activity = (ComponentActivity) activity;
        this.unitId = AdUnitId.AD_UNIT_INTERSTITIAL.value;
        this.loadedAds = new LinkedList();
        this.enabled = true;
        this.showInterval = 4;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InterstitialShowLauncher(this.activity, this).launch(continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InterstitialExpiryLauncher(this.activity, this).launch(continuation));
    }

    public final void show(Function0 onCompleteAction) {
        this.pendingCallback = onCompleteAction;
        this.shownCount++;
        Timber.Forest.tag("InterstitialLoader");
        Timber.Forest.d("" + this.shownCount + "/" + this.showInterval);
        if (this.enabled) {
            int i = this.showInterval;
            // An ad is shown only once the call count passes the interval.
            if (i != 0 && this.shownCount > i) {
                Function0 indexedAction = () -> { this.shownCount = 0; return Unit.INSTANCE; };
                LinkedList<LoadedAd> linkedList = this.loadedAds;
                LoadedAd loadedAd = linkedList.poll();
                InterstitialAd interstitialAd = loadedAd != null ? loadedAd.ad : null;
                // An empty queue hands control back at once and leaves shownCount as it is, so the
                // next call tries the queue again.
                if (interstitialAd == null) {
                    Timber.Forest.tag("InterstitialLoader");
                    Timber.Forest.d("Empty");
                    Function0 onCompleteAction2 = this.pendingCallback;
                    if (onCompleteAction2 != null) {
                        onCompleteAction2.invoke();
                        return;
                    }
                    return;
                }
                interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this, indexedAction));
                Timber.Forest.tag("InterstitialLoader");
                Timber.Forest.d("Show");
                interstitialAd.show(this.activity);
                Timber.Forest.tag("InterstitialLoader");
                Timber.Forest.d(a_2.h("Left: ", linkedList.size()));
                return;
            }
        }
        Timber.Forest.tag("InterstitialLoader");
        Timber.Forest.d("Skip");
        Function0 onCompleteAction3 = this.pendingCallback;
        if (onCompleteAction3 != null) {
            onCompleteAction3.invoke();
        }
    }
}
