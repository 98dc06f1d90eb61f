package app.tournament;

import app.context.Continuation2;
import app.model3.Domain;

import core.Unit;
import coroutines.SuspendLambda;
import flow.FlowCollector;
import functions.Function2;
import logging.Logger3;

/**
 * Logs the start of balance observation for one domain. It is a two-argument lambda whose
 * collector argument goes unused.
 */
public final class BalanceStartLogger extends SuspendLambda implements Function2 {
    public final Domain domain;

    public BalanceStartLogger(Domain domain, Continuation2 $completion) {
        super(2, $completion);
        this.domain = domain;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        return new BalanceStartLogger(this.domain, $completion);
    }

    @Override
    public final Object invoke(Object value, Object $completion) {
        // A fresh instance carrying the same domain runs to completion at once, and the call
        // always returns Unit.
        BalanceStartLogger lambda = (BalanceStartLogger) this.create((FlowCollector) value, (Continuation2) $completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.facebook.appevents.m_2.m(result);
        Logger3.INSTANCE.info("Observe balance(" + this.domain + "): start");
        return Unit.INSTANCE;
    }
}
