package app.ads.interstitial;

import app.buffer.Strings;
import app.context.Continuation;
import app.continuation.SuspendLambda;
import app.coroutines.core.CoroutineScope;
import app.functions.FoldFunction;
import app.lang.Unit;
import app.logging.Logger2;
import app.logging.Logger3;

import com.facebook.appevents.m_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.LinkedList;

import tournament.api.Intrinsics;

public final class LoadAdCoroutine extends SuspendLambda implements FoldFunction {
    public final InterstitialLoader loader;

    public LoadAdCoroutine(InterstitialLoader interstitialLoader, Continuation continuation) {
        super(2, continuation);
        this.loader = interstitialLoader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAdCoroutine(this.loader, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m_2.m(obj);
        InterstitialLoader interstitialLoader = this.loader;
        if (!interstitialLoader.loading) {
            LinkedList linkedList = interstitialLoader.loadedAds;
            // Preload only when the queue is empty and the next show may need an ad.
            if (linkedList.size() < 1 && interstitialLoader.showInterval - interstitialLoader.shownCount < 1) {
                Logger2 logger2 = Logger3.DEFAULT;
                logger2.tag("InterstitialLoader");
                logger2.debug(Strings.joinWithInt("Count: ", linkedList.size(), "/1"));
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
