package app.tournament;

import app.context.Continuation2;
import app.model3.AppBalance;
import app.model3.Domain;

import core.Unit;
import coroutines.SuspendLambda;
import functions.Function2;
import logging.Logger3;

/**
 * Logs each balance emitted for one domain.
 */
public final class BalanceChangeLogger extends SuspendLambda implements Function2 {
    public Object value;
    public final Domain domain;

    public BalanceChangeLogger(Domain domain, Continuation2 $completion) {
        super(2, $completion);
        this.domain = domain;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        BalanceChangeLogger lambda = new BalanceChangeLogger(this.domain, $completion);
        // The emitted balance is stored on the new instance so invokeSuspend can log it.
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object $completion) {
        // Runs at once and returns Unit. A value that is not an AppBalance throws
        // ClassCastException here.
        BalanceChangeLogger lambda = (BalanceChangeLogger) this.create((AppBalance) value, (Continuation2) $completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.facebook.appevents.m_2.m(result);
        AppBalance balance = (AppBalance) this.value;
        // Both domain and balance are printed through their toString, and a null balance prints as
        // "null".
        Logger3.INSTANCE.info("Observe balance(" + this.domain + "): " + balance);
        return Unit.INSTANCE;
    }
}
