/*
 * Three-argument suspend callback that takes a flow collector and a cause and logs that balance
 * observation for a domain has ended. invoke ignores the cause, builds a fresh instance with the
 * same kind and domain bound to the given continuation, and runs its invokeSuspend at once, which
 * logs and returns Unit.
 */
package app.tournament;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import timber.log.Timber;
import app.model3.Domain;
import app.model3.GlobalTournament;

public final class ObserveBalance extends SuspendLambda implements Function3<FlowCollector, Object, Object, Object> {
    public final Domain domain;
    public final int kind;

    @Override
    public final Object invoke(FlowCollector flowCollector, Object cause, Object continuationArg) {
        Continuation continuation = (Continuation) continuationArg;
        // Any kind other than 0 casts domain to GlobalTournament, which throws ClassCastException
        // if the domain is of another type.
        switch (this.kind) {
            case 0: {
                new ObserveBalance(0, this.domain, continuation).invokeSuspend(Unit.INSTANCE);
                break;
            }
            default: {
                new ObserveBalance(1, (GlobalTournament) this.domain, continuation).invokeSuspend(Unit.INSTANCE);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.kind) {
            case 0: {
                // throwOnFailure rethrows when the passed result holds a failure, so the log line
                // runs only on success.
                kotlin.ResultKt.throwOnFailure(object);
                Timber.Forest.i("Observe balance(" + this.domain + "): complete");
                return Unit.INSTANCE;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(object);
                Timber.Forest.i("Observe balance(" + (GlobalTournament) this.domain + "): complete");
                return Unit.INSTANCE;
            }
        }
    }

    public ObserveBalance(int kind, Domain domain, Continuation continuation) {
        // Arity 3 matches the Function3 interface implemented here.
        super(3, continuation);
        this.kind = kind;
        this.domain = domain;
    }
}
