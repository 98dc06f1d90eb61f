/*
 * Coroutine body that starts an interstitial load request for an InterstitialLoader when the
 * loader's state calls for one, and returns without suspending. The outcome arrives later in
 * AdLoadCallback, which clears the loading flag set here and queues the ad on success.
 */
package app.ads.interstitial;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.LinkedList;

import kotlin.jvm.internal.Intrinsics;

public final class LoadAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InterstitialLoader loader;

    public LoadAdCoroutine(InterstitialLoader interstitialLoader, Continuation continuation) {
        super(2, continuation);
        this.loader = interstitialLoader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create builds a fresh instance bound to the same loader, so the lambda can be run
        // more than once.
        return new LoadAdCoroutine(this.loader, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        InterstitialLoader interstitialLoader = this.loader;
        if (!interstitialLoader.loading) {
            LinkedList<LoadedAd> linkedList = interstitialLoader.loadedAds;
            // Preload only when the queue is empty and the next show may need an ad.
            if (linkedList.size() < 1 && interstitialLoader.showInterval - interstitialLoader.shownCount < 1) {
                Timber.Forest.tag("InterstitialLoader");
                Timber.Forest.d("Count: " + linkedList.size() + "/1");
                // Set before load is called, so a second run of this body before the callback
                // arrives starts no duplicate request.
                interstitialLoader.loading = true;
                AdRequest build = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                AdLoadCallback adLoadCallback = new AdLoadCallback(interstitialLoader);
                InterstitialAd.load(interstitialLoader.context, interstitialLoader.unitId, build, adLoadCallback);
            }
        }
        return Unit.INSTANCE;
    }
}
