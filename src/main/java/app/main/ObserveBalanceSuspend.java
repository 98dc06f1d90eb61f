/*
 * Two-argument suspend lambda bound to a GlobalTournament that logs "Observe balance(tournament):
 * start" at verbose level when invoked with a flow collector. invoke creates a fresh instance
 * through create, runs invokeSuspend on it directly and returns Unit without suspending.
 */
package app.main;

import app.context.Continuation2;
import app.model3.GlobalTournament;
import com.facebook.appevents.m_2;
import coroutines.SuspendLambda;
import flow.FlowCollector;
import functions.FoldFunction;
import lang.Unit;
import timber.log.Timber;

public final class ObserveBalanceSuspend extends SuspendLambda implements FoldFunction {
    public final GlobalTournament source;

    public ObserveBalanceSuspend(GlobalTournament globalTournament, Continuation2 continuation2) {
        super(2, continuation2);
        this.source = globalTournament;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The collector argument is dropped; the new instance keeps only the tournament, since the
        // log line uses nothing else.
        return new ObserveBalanceSuspend(this.source, continuation2);
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        ObserveBalanceSuspend observeBalanceSuspend = (ObserveBalanceSuspend) create((FlowCollector) flowCollector, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        observeBalanceSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m_2.m(obj);
        StringBuilder o = new StringBuilder();
        o.append("Observe balance(");
        o.append(this.source);
        o.append("): ");
        o.append("start");
        Timber.Forest.v(o.toString());
        return Unit.INSTANCE;
    }
}
