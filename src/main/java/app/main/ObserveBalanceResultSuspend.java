/*
 * Two-argument suspend lambda bound to a GlobalTournament that logs each AppBalance it receives at
 * verbose level as "Observe balance(tournament): balance". invoke builds a fresh instance through
 * create, which stores the balance in result. It then runs invokeSuspend on that instance at once
 * and returns Unit, so the lambda never suspends.
 */
package app.main;

import app.context.Continuation2;
import app.model3.AppBalance;
import app.model3.GlobalTournament;
import com.facebook.appevents.m_2;
import coroutines.SuspendLambda;
import functions.FoldFunction;
import lang.Unit;
import timber.log.Timber;

public final class ObserveBalanceResultSuspend extends SuspendLambda implements FoldFunction {
    public final GlobalTournament source;
    public Object result;

    public ObserveBalanceResultSuspend(GlobalTournament globalTournament, Continuation2 continuation2) {
        super(2, continuation2);
        this.source = globalTournament;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ObserveBalanceResultSuspend observeBalanceResultSuspend = new ObserveBalanceResultSuspend(this.source, continuation2);
        // Here result holds the lambda's input. invokeSuspend later reads it as the balance and
        // uses its own argument only to pass it to m_2.m.
        observeBalanceResultSuspend.result = obj;
        return observeBalanceResultSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveBalanceResultSuspend observeBalanceResultSuspend = (ObserveBalanceResultSuspend) create((AppBalance) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        observeBalanceResultSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m_2.m(obj);
        AppBalance appBalance = (AppBalance) this.result;
        StringBuilder o = new StringBuilder();
        o.append("Observe balance(");
        o.append(this.source);
        o.append("): ");
        o.append(appBalance);
        Timber.Forest.v(o.toString());
        return Unit.INSTANCE;
    }
}
