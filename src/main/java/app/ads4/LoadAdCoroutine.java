/*
 * Coroutine body that, when run, asks its NativeAdsController to start loading the next native ad,
 * and it never suspends.
 */
package app.ads4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NativeAdsController controller;

    public LoadAdCoroutine(NativeAdsController nativeAdsController, Continuation continuation) {
        super(2, continuation);
        this.controller = nativeAdsController;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance through create, bound to the same controller, and
        // runs it with Unit as the resumed value.
        return ((LoadAdCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAdCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before loadNextAd is reached.
        ResultKt.throwOnFailure(obj);
        this.controller.loadNextAd();
        return Unit.INSTANCE;
    }
}
