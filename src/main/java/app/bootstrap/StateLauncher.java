/*
 * Starts a TradingSession's background work when invoked with a FlowCollector. It launches a
 * candlestick prefetch in the session scope, then restarts the price refresh job and the feed
 * observation job. invoke runs invokeSuspend directly on a new instance and returns Unit, so the
 * launched coroutines run on their own while the caller continues.
 */
package app.bootstrap;

import continuations.Continuation;
import core.Unit;
import flows.FlowCollector;
import functions.FoldFunction;
import jobs.CoroutineJob;
import lambdas.SuspendLambda;
import launching.CoroutineLauncher;

public final class StateLauncher extends SuspendLambda implements FoldFunction {
    public final TradingSession $state;

    public StateLauncher(TradingSession state, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateLauncher(this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateLauncher stateLauncher = (StateLauncher) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stateLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.facebook.appevents.m_2.m(obj);
        // The prefetch job is not stored, so it is never cancelled here, and each invocation
        // starts another one.
        CoroutineLauncher.launch(this.$state.scope, null, new CandlestickPrefetcher(this.$state, null), 3);
        CoroutineJob coroutineJob = this.$state.priceJob;
        // Cancelling the old priceJob before replacing it keeps a repeated start from leaving the
        // earlier refresh running beside the new one; tickJob below is handled the same way.
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        this.$state.priceJob = CoroutineLauncher.launch(this.$state.scope, null, new RefreshTimerTask(this.$state, null), 3);
        CoroutineJob coroutineJob2 = this.$state.tickJob;
        if (coroutineJob2 != null) {
            coroutineJob2.cancel(null);
        }
        this.$state.tickJob = CoroutineLauncher.launch(this.$state.scope, null, new ObserveFeedsTask(this.$state, null), 3);
        return Unit.INSTANCE;
    }
}
