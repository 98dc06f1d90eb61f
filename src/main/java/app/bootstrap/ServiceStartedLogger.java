/*
 * Logs "Task: service started" at debug level each time it is invoked. It fits the (collector,
 * continuation) shape of a flow start callback, and invoke runs it straight away without
 * suspending.
 */
package app.bootstrap;

public final class ServiceStartedLogger extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ServiceStartedLogger(int n, kotlin.coroutines.Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        // The first argument is ignored; each call builds a new instance with arity 2.
        return new ServiceStartedLogger(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a FlowCollector or the cast throws, even though create does
        // not use it.
        ServiceStartedLogger logger = (ServiceStartedLogger) this.create((kotlinx.coroutines.flow.FlowCollector) object, (kotlin.coroutines.Continuation) object2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend is called directly with Unit, so the log line is written before invoke
        // returns.
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        timber.log.Timber.Forest.d("Task: service started");
        return kotlin.Unit.INSTANCE;
    }
}
