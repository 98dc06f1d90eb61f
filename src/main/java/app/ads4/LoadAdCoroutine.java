package app.ads4;

import bn.p_2;

import qm.m_2;

/**
 * Coroutine with no suspension point: each run makes one loadNextAd call and finishes with the
 * unit value.
 */
public final class LoadAdCoroutine extends vm.i_2 implements p_2 {
    public final NativeAdsController controller;

    public LoadAdCoroutine(NativeAdsController nativeAdsController, tm.g_2 continuation) {
        super(2, continuation);
        this.controller = nativeAdsController;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadAdCoroutine) create(scope, (tm.g_2) continuation)).invokeSuspend(m_2.a);
    }

    @Override
    public final tm.g_2 create(Object obj, tm.g_2 continuation) {
        // Each call gives a fresh instance that keeps the controller but takes the new
        // continuation.
        return new LoadAdCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.facebook.appevents.m_2.m(obj);
        this.controller.loadNextAd();
        return m_2.a;
    }
}
