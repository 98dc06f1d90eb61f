/*
 * Fetches the device advertising ID from Google Play services, as a two-argument suspend lambda
 * bound to a held context. Each invoke builds a fresh instance through create, carrying over
 * $context, and runs invokeSuspend on it at once with Unit. The ID string is the result. Anything
 * thrown is rethrown unchanged through sneakyThrow.
 */
package app.bootstrap;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import contexts.ContextHolder;
import continuations.Continuation;
import core.Unit;
import functions.FoldFunction;
import jobs.CoroutineScope;
import lambdas.SuspendLambda;

public final class AdvertisingIdFetcher extends SuspendLambda implements FoldFunction {
    public final ContextHolder $context;

    public AdvertisingIdFetcher(ContextHolder contextHolder, Continuation continuation) {
        super(2, continuation);
        this.$context = contextHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdvertisingIdFetcher(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument only has to pass the CoroutineScope cast; create ignores it and keeps
        // only $context.
        return ((AdvertisingIdFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            com.facebook.appevents.m_2.m(obj);
            // getAdvertisingIdInfo blocks while it queries Google Play services, so the thread
            // running this coroutine waits here; getId is the value handed back.
            return AdvertisingIdClient.getAdvertisingIdInfo(this.$context.value).getId();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
