/*
 * A two-argument suspend lambda that receives a FlowCollector and logs a start line with its
 * domain through Timber at info level. It does not keep or use the collector itself.
 */
package app.tournament;

import kotlin.coroutines.Continuation;
import app.model3.Domain;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;

public final class BalanceStartLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Domain domain;

    public BalanceStartLogger(Domain domain, Continuation $completion) {
        super(2, $completion);
        this.domain = domain;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Only the domain moves into the new instance, and the collector argument is dropped.
        return new BalanceStartLogger(this.domain, $completion);
    }

    @Override
    public final Object invoke(Object value, Object $completion) {
        // The body never suspends, so it runs at once and Unit is returned without waiting.
        BalanceStartLogger lambda = (BalanceStartLogger) this.create((FlowCollector) value, (Continuation) $completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Timber.Forest.i("Observe balance(" + this.domain + "): start");
        return Unit.INSTANCE;
    }
}
