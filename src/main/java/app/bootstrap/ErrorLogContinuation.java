/*
 * Logs a throwable handed in by a flow operator, with $case selecting the log call. It fits the
 * (collector, throwable, continuation) shape of the lambdas taken by Flow catch and onCompletion.
 * The Function3 invoke forwards to the typed invoke, which builds a new instance, stores the
 * throwable in L$0 and runs invokeSuspend at once. invokeSuspend then logs: cases 0 and 1 log at
 * error level under the "TradingService" tag, case 12 logs at error level with no message, and
 * every other case logs at debug level.
 */
package app.bootstrap;

public final class ErrorLogContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<kotlinx.coroutines.flow.FlowCollector, Object, Object, Object> {
    /**
     * This is the throwable to log. It is set on the new instance just before invokeSuspend, so
     * the instance that receives invoke keeps its own L$0 unchanged.
     */
    public Throwable L$0;
    public final int $case;

    public ErrorLogContinuation(int n, kotlin.coroutines.Continuation continuation) {
        // Arity 3 matches the three arguments of Function3.
        super(3, continuation);
        this.$case = n;
    }

    @Override
    public final Object invoke(kotlinx.coroutines.flow.FlowCollector flowCollector, Object object2, Object object3) {
        // Every branch, including case 0, which leaves the switch, does the same thing. object2
        // must be a Throwable and object3 a Continuation, or the casts throw ClassCastException.
        switch (this.$case) {
            default: {
                return this.invoke(flowCollector, (Throwable)object2, (kotlin.coroutines.Continuation)object3);
            }
            case 12: {
                return this.invoke(flowCollector, (Throwable)object2, (kotlin.coroutines.Continuation)object3);
            }
            case 11: {
                return this.invoke(flowCollector, (Throwable)object2, (kotlin.coroutines.Continuation)object3);
            }
            case 10: {
                return this.invoke(flowCollector, (Throwable)object2, (kotlin.coroutines.Continuation)object3);
            }
            case 9: {
                return this.invoke(flowCollector, (Throwable)object2, (kotlin.coroutines.Continuation)object3);
            }
            case 8: {
                return this.invoke(flowCollector, (Throwable)object2, (kotlin.coroutines.Continuation)object3);
            }
            case 7: {
                return this.invoke(flowCollector, (Throwable)object2, (kotlin.coroutines.Continuation)object3);
            }
            case 6: {
                return this.invoke(flowCollector, (Throwable)object2, (kotlin.coroutines.Continuation)object3);
            }
            case 5: {
                return this.invoke(flowCollector, (Throwable)object2, (kotlin.coroutines.Continuation)object3);
            }
            case 4: {
                return this.invoke(flowCollector, (Throwable)object2, (kotlin.coroutines.Continuation)object3);
            }
            case 3: {
                return this.invoke(flowCollector, (Throwable)object2, (kotlin.coroutines.Continuation)object3);
            }
            case 2: {
                return this.invoke(flowCollector, (Throwable)object2, (kotlin.coroutines.Continuation)object3);
            }
            case 1: {
                return this.invoke(flowCollector, (Throwable)object2, (kotlin.coroutines.Continuation)object3);
            }
            case 0: 
        }
        return this.invoke(flowCollector, (Throwable)object2, (kotlin.coroutines.Continuation)object3);
    }

    public final Object invoke(kotlinx.coroutines.flow.FlowCollector flowCollector, Throwable throwable, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // A new instance is built for each call, so two calls never share the L$0 slot.
        switch (this.$case) {
            default: {
                // Any case outside 0 to 12 becomes 13. For example, $case 20 builds an instance
                // with case 13, whose invokeSuspend takes its default branch and logs at debug
                // level.
                ErrorLogContinuation errorLogContinuation = new ErrorLogContinuation(13, continuation);
                errorLogContinuation.L$0 = throwable;
                // invokeSuspend is called directly with Unit, so the log happens on the caller's
                // thread before invoke returns, and nothing suspends.
                errorLogContinuation.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                ErrorLogContinuation errorLogContinuation = new ErrorLogContinuation(this.$case, continuation);
                errorLogContinuation.L$0 = throwable;
                errorLogContinuation.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                ErrorLogContinuation errorLogContinuation = new ErrorLogContinuation(this.$case, continuation);
                errorLogContinuation.L$0 = throwable;
                errorLogContinuation.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                ErrorLogContinuation errorLogContinuation = new ErrorLogContinuation(this.$case, continuation);
                errorLogContinuation.L$0 = throwable;
                errorLogContinuation.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                ErrorLogContinuation errorLogContinuation = new ErrorLogContinuation(this.$case, continuation);
                errorLogContinuation.L$0 = throwable;
                errorLogContinuation.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                ErrorLogContinuation errorLogContinuation = new ErrorLogContinuation(this.$case, continuation);
                errorLogContinuation.L$0 = throwable;
                errorLogContinuation.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ErrorLogContinuation errorLogContinuation = new ErrorLogContinuation(this.$case, continuation);
                errorLogContinuation.L$0 = throwable;
                errorLogContinuation.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ErrorLogContinuation errorLogContinuation = new ErrorLogContinuation(this.$case, continuation);
                errorLogContinuation.L$0 = throwable;
                errorLogContinuation.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ErrorLogContinuation errorLogContinuation = new ErrorLogContinuation(this.$case, continuation);
                errorLogContinuation.L$0 = throwable;
                errorLogContinuation.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ErrorLogContinuation errorLogContinuation = new ErrorLogContinuation(this.$case, continuation);
                errorLogContinuation.L$0 = throwable;
                errorLogContinuation.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ErrorLogContinuation errorLogContinuation = new ErrorLogContinuation(this.$case, continuation);
                errorLogContinuation.L$0 = throwable;
                errorLogContinuation.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ErrorLogContinuation errorLogContinuation = new ErrorLogContinuation(this.$case, continuation);
                errorLogContinuation.L$0 = throwable;
                errorLogContinuation.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ErrorLogContinuation errorLogContinuation = new ErrorLogContinuation(this.$case, continuation);
                errorLogContinuation.L$0 = throwable;
                errorLogContinuation.invokeSuspend(unit);
                return unit;
            }
            case 0: 
        }
        // Case 0 falls out of the switch and takes this shared path, keeping its own case number.
        ErrorLogContinuation errorLogContinuation = new ErrorLogContinuation(this.$case, continuation);
        errorLogContinuation.L$0 = throwable;
        errorLogContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.$case) {
            default: {
                // throwOnFailure rethrows only when the argument is a Result failure, and the Unit
                // passed by invoke never is one.
                kotlin.ResultKt.throwOnFailure(object);
                // Timber's d(Throwable) logs the throwable at debug level with no message.
                timber.log.Timber.Forest.d(this.L$0);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                kotlin.ResultKt.throwOnFailure(object);
                // Case 12 is the only case besides 0 and 1 that logs at error level.
                timber.log.Timber.Forest.e(this.L$0);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                kotlin.ResultKt.throwOnFailure(object);
                timber.log.Timber.Forest.d(this.L$0);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                kotlin.ResultKt.throwOnFailure(object);
                timber.log.Timber.Forest.d(this.L$0);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                kotlin.ResultKt.throwOnFailure(object);
                timber.log.Timber.Forest.d(this.L$0);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                kotlin.ResultKt.throwOnFailure(object);
                timber.log.Timber.Forest.d(this.L$0);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                kotlin.ResultKt.throwOnFailure(object);
                timber.log.Timber.Forest.d(this.L$0);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                kotlin.ResultKt.throwOnFailure(object);
                timber.log.Timber.Forest.d(this.L$0);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                kotlin.ResultKt.throwOnFailure(object);
                timber.log.Timber.Forest.d(this.L$0);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                kotlin.ResultKt.throwOnFailure(object);
                timber.log.Timber.Forest.d(this.L$0);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                kotlin.ResultKt.throwOnFailure(object);
                timber.log.Timber.Forest.d(this.L$0);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure(object);
                timber.log.Timber.Forest.d(this.L$0);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(object);
                Throwable throwable = this.L$0;
                // Timber.tag sets the tag for the next log call only, so it must come directly
                // before e.
                timber.log.Timber.Forest.tag("TradingService");
                // The throwable is logged with the message "onCompletion".
                timber.log.Timber.Forest.e(throwable, "onCompletion");
                return kotlin.Unit.INSTANCE;
            }
            case 0: 
        }
        // Case 0 logs like case 1, but with the message "Feeds catch error".
        kotlin.ResultKt.throwOnFailure(object);
        Throwable throwable = this.L$0;
        timber.log.Timber.Forest.tag("TradingService");
        timber.log.Timber.Forest.e(throwable, "Feeds catch error");
        return kotlin.Unit.INSTANCE;
    }
}
