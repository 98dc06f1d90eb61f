/*
 * Receives the outcome of one RewardedAd.load for a RewardAdHolder. Either outcome clears the
 * holder's loading flag so the next load coroutine may run; a success also queues the ad with its
 * load time, sets the status Ready, attaches a paid-event listener and reports the load when
 * analytics is set.
 */
package app.rewardads;

import app.analytics.AdEventKind;
import app.analytics.events.AdFormat;
import app.analytics.events.AdsEvent;
import app.appopen.AdEventReporter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import timber.log.Timber;
import state.PaidEventListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.LinkedList;

public final class RewardedAdLoadCallbackImpl extends RewardedAdLoadCallback {
    public final RewardAdHolder holder;

    public RewardedAdLoadCallbackImpl(RewardAdHolder rewardAdHolder) {
        super();
        this.holder = rewardAdHolder;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // Status is left unchanged, so an empty queue stays Loading after a failure.
        this.holder.loading = false;

        Timber.Forest.tag("RewardAdHolder");
        Timber.Forest.d("Failed: " + adError.getMessage());
    }

    @Override
    public void onAdLoaded(final RewardedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        final RewardAdHolder rewardAdHolder = this.holder;
        rewardAdHolder.loading = false;
        final LinkedList<LoadedRewardedAd> linkedList = rewardAdHolder.ads;
        // offer appends at the tail, so the oldest ad stays at the head.
        linkedList.offer(new LoadedRewardedAd(ad, new Date()));
        rewardAdHolder.status.setValue(AdStatus.Ready);

        Timber.Forest.tag("RewardAdHolder");
        Timber.Forest.d("Loaded: " + linkedList.size());

        ad.setOnPaidEventListener(new PaidEventListener(18, rewardAdHolder, ad));
        AdEventReporter aeventrep = rewardAdHolder.analytics;
        // Without analytics the ad is still queued and marked Ready, but no event is reported.
        if (aeventrep != null) {
            String adUnitId = ad.getAdUnitId();
            Intrinsics.checkNotNullExpressionValue(adUnitId, "getAdUnitId(...)");
            AdEventKind akind = new AdEventKind(adUnitId, 18);
            aeventrep.events.report(akind);

            AdsEvent aevent = new AdsEvent(AdFormat.Reward, 1);
            aeventrep.tracker.enqueue(aevent);
        }
    }
}
