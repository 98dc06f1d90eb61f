/*
 * Coroutine body that asks the ads SDK for one rewarded ad for a RewardAdHolder, running only when
 * no load is in flight and the queue size is not one. It sets the holder's loading flag and calls
 * RewardedAd.load with a RewardedAdLoadCallbackImpl that records the outcome, so repeated launches
 * cooperate only through the holder's shared fields.
 */
package app.rewardads;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedList;

public final class LoadRewardedAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RewardAdHolder holder;

    public LoadRewardedAdCoroutine(RewardAdHolder rewardAdHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = rewardAdHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same holder, so no per-run state carries
        // over between runs.
        return new LoadRewardedAdCoroutine(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on the new instance; it never suspends, so Unit is returned
        // directly.
        LoadRewardedAdCoroutine loadRewardedAdCoroutine = (LoadRewardedAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadRewardedAdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        RewardAdHolder rewardAdHolder = this.holder;
        // Only one ad is kept ready at a time
        if (!rewardAdHolder.loading) {
            LinkedList<LoadedRewardedAd> linkedList = rewardAdHolder.ads;
            if (linkedList.size() != 1) {
                Timber.Forest.tag("RewardAdHolder");
                Timber.Forest.d("Count: " + linkedList.size() + "/1");
                // Set before the request so a run started while this one is pending returns early;
                // the callback clears it on success and on failure.
                rewardAdHolder.loading = true;
                if (linkedList.isEmpty()) {
                    // A queued ad keeps the status Ready during a refill; only an empty queue goes
                    // back to Loading.
                    rewardAdHolder.status.setValue(AdStatus.Loading);
                }
                AdManagerAdRequest build = new AdManagerAdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                RewardedAdLoadCallbackImpl rewardedAdLoadCallbackImpl = new RewardedAdLoadCallbackImpl(rewardAdHolder);
                Context context = rewardAdHolder.context;
                String adUnitId = rewardAdHolder.adUnitId;
                RewardedAd.load(context, adUnitId, build, rewardedAdLoadCallbackImpl);
            }
        }
        return Unit.INSTANCE;
    }
}
