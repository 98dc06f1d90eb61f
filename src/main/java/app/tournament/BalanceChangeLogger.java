/*
 * A two-argument suspend lambda that logs, at info level through Timber, each balance it is given,
 * tagged with its domain. create makes a fresh instance holding the received value, and invoke
 * runs that instance's body straight away.
 */
package app.tournament;

import kotlin.coroutines.Continuation;
import app.model3.AppBalance;
import app.model3.Domain;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;

public final class BalanceChangeLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final Domain domain;

    public BalanceChangeLogger(Domain domain, Continuation $completion) {
        super(2, $completion);
        this.domain = domain;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Each call gets its own instance, so the received value is held per call while the domain
        // is carried over from this one.
        BalanceChangeLogger lambda = new BalanceChangeLogger(this.domain, $completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object $completion) {
        // The value is cast to AppBalance, so any other type throws ClassCastException. The body
        // never suspends, so Unit is returned directly.
        BalanceChangeLogger lambda = (BalanceChangeLogger) this.create((AppBalance) value, (Continuation) $completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the resume result carries one.
        kotlin.ResultKt.throwOnFailure(result);
        AppBalance balance = (AppBalance) this.value;
        Timber.Forest.i("Observe balance(" + this.domain + "): " + balance);
        return Unit.INSTANCE;
    }
}
