/*
 * Shared state for rewarded ads within one activity: a FIFO queue of loaded ads, loading and
 * enabled flags, and a status flow. LoadRewardedAdCoroutine and RewardedAdLoadCallbackImpl read
 * and write these public fields directly. The constructor also launches ForegroundPoller and
 * ExpiryChecker in the activity's lifecycle scope, which is cancelled when the activity is
 * destroyed.
 */
package app.rewardads;

import android.app.Activity;
import android.content.Context;

import ads.AdUnitId;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import app.appopen.AdEventReporter;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.LinkedList;

public final class RewardAdHolder {
    /**
     * Optional; when null the load callback still queues ads but reports nothing.
     */
    public AdEventReporter analytics;

    public final Context context;
    public final String adUnitId;
    public final LinkedList<LoadedRewardedAd> ads;
    public boolean enabled;
    /**
     * True while a request is pending; blocks a second concurrent load.
     */
    public boolean loading;
    public final MutableStateFlow status;

    /**
     * Read-only view of status for observers; writes go through status.
     */
    public final StateFlow statusFlow;

    public RewardAdHolder(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        this.context = activity;
        this.adUnitId = AdUnitId.AD_UNIT_NATIVE.value;

        this.ads = new LinkedList();
        MutableStateFlow MStateFlow = StateFlowKt.MutableStateFlow(AdStatus.Loading);
        this.status = MStateFlow;
        this.statusFlow = FlowKt.asStateFlow(MStateFlow);

        this.enabled = true;

        // The activity must be a ComponentActivity, or this cast throws ClassCastException.
        ComponentActivity componentActivity = (ComponentActivity) activity;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(componentActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ForegroundPoller(this).run(continuation));

        LifecycleOwner lifecycleOwner = (LifecycleOwner) activity;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ExpiryChecker(this).run(continuation));
    }
}
