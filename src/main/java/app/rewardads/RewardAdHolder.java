package app.rewardads;

import android.app.Activity;
import android.content.Context;

import ads.AdUnitId;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import app.appopen.AdEventReporter;
import app.referral2.CipherConfig;
import flow.MutableStateFlow;
import flow.StateFlow;
import flow.StateFlowKt;
import tournament.api.Intrinsics;

import java.util.LinkedList;

/**
 * Owns the queue of loaded rewarded ads, the in-flight load flag and a status flow that starts at
 * Loading.
 */
public final class RewardAdHolder {
    public AdEventReporter analytics;

    public final Context context;
    public final String adUnitId;
    public final LinkedList ads;
    public final boolean enabled;
    public boolean loading;
    public final MutableStateFlow status;

    public final StateFlow statusFlow;

    public RewardAdHolder(Activity activity) {
        // The activity must also be a ComponentActivity and a LifecycleOwner, or the casts below
        // throw ClassCastException.
        Intrinsics.checkNotNullParameter(activity, "context");
        this.context = activity;
        this.adUnitId = AdUnitId.AD_UNIT_NATIVE.value;

        this.ads = new LinkedList();
        MutableStateFlow MStateFlow = StateFlowKt.MutableStateFlow(AdStatus.Loading);
        this.status = MStateFlow;
        // Read-only view of status for observers.
        this.statusFlow = new StateFlow(MStateFlow);

        this.enabled = true;

        ComponentActivity componentActivity = (ComponentActivity) activity;
        // Both background coroutines start from the constructor, one in the activity scope and one
        // in the lifecycle owner scope.
        CipherConfig.activityScope(componentActivity).launch(new ForegroundPoller(this, null));

        LifecycleOwner lifecycleOwner = (LifecycleOwner) activity;
        CipherConfig.ownerScope(lifecycleOwner).launch(new ExpiryChecker(this, null));
    }
}
