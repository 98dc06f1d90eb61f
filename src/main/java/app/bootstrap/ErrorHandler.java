/*
 * Completion handler for flows, written as a three-argument suspend lambda that receives the
 * collector, a Throwable and a continuation. It logs one fixed info line through Timber, chosen by
 * $case. Each invoke builds a new ErrorHandler for the same case and runs invokeSuspend on it with
 * Unit, so nothing suspends and Unit comes back at once. The Throwable is accepted but never read,
 * so a failure and a normal end log the same text. Cases 2 and 5 share a message, as do case 4 and
 * every value outside 0 to 5.
 */
package app.bootstrap;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import timber.log.Timber;

public final class ErrorHandler extends SuspendLambda implements Function3<FlowCollector, Object, Object, Object> {
    public final int $case;

    public ErrorHandler(int i, Continuation continuation) {
        super(3, continuation);
        this.$case = i;
    }

    @Override
    public final Object invoke(FlowCollector collector, Object obj, Object obj2) {
        // Bridge from the generic Function3 signature; the casts need the second argument to be a
        // Throwable or null and the third a Continuation.
        return invoke(collector, (Throwable) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$case) {
            case 0:
                // throwOnFailure rethrows only when obj holds a failed result; the invoke path
                // always passes Unit, so control reaches the log line.
                kotlin.ResultKt.throwOnFailure(obj);
                Timber.Forest.i("Battle: candlestick complete");
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                Timber.Forest.i("Task: service completed");
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(obj);
                Timber.Forest.i("Observe candlesticks: complete");
                break;
            case 3:
                kotlin.ResultKt.throwOnFailure(obj);
                Timber.Forest.i("Observe deal: complete");
                break;
            case 4:
                kotlin.ResultKt.throwOnFailure(obj);
                Timber.Forest.i("Observe deal price: complete");
                break;
            case 5:
                kotlin.ResultKt.throwOnFailure(obj);
                Timber.Forest.i("Observe candlesticks: complete");
                break;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                Timber.Forest.i("Observe deal price: complete");
                break;
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(FlowCollector collector, Throwable th, Continuation continuation) {
        switch (this.$case) {
            case 0:
                ErrorHandler errorHandler = new ErrorHandler(0, continuation);
                Unit unit = Unit.INSTANCE;
                errorHandler.invokeSuspend(unit);
                return unit;
            case 1:
                ErrorHandler errorHandler2 = new ErrorHandler(1, continuation);
                Unit unit2 = Unit.INSTANCE;
                errorHandler2.invokeSuspend(unit2);
                return unit2;
            case 2:
                ErrorHandler errorHandler3 = new ErrorHandler(2, continuation);
                Unit unit3 = Unit.INSTANCE;
                errorHandler3.invokeSuspend(unit3);
                return unit3;
            case 3:
                ErrorHandler errorHandler4 = new ErrorHandler(3, continuation);
                Unit unit4 = Unit.INSTANCE;
                errorHandler4.invokeSuspend(unit4);
                return unit4;
            case 4:
                ErrorHandler errorHandler5 = new ErrorHandler(4, continuation);
                Unit unit5 = Unit.INSTANCE;
                errorHandler5.invokeSuspend(unit5);
                return unit5;
            case 5:
                ErrorHandler errorHandler6 = new ErrorHandler(5, continuation);
                Unit unit6 = Unit.INSTANCE;
                errorHandler6.invokeSuspend(unit6);
                return unit6;
            default:
                // Any case outside 0 to 5 is rebuilt as case 6, which invokeSuspend sends to its
                // default branch.
                ErrorHandler errorHandler7 = new ErrorHandler(6, continuation);
                Unit unit7 = Unit.INSTANCE;
                errorHandler7.invokeSuspend(unit7);
                return unit7;
        }
    }
}
