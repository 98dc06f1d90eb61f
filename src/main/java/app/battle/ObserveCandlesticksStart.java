/*
 * Writes one fixed debug line through Timber when it is handed a flow collector, which it
 * otherwise ignores. Each invoke builds a new instance, runs it to completion right away and
 * returns Unit.
 */
package app.battle;

public final class ObserveCandlesticksStart extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public ObserveCandlesticksStart(int arity, kotlin.coroutines.Continuation completion) {
    super(arity, completion);
  }

  public final kotlin.coroutines.Continuation create(Object collector, kotlin.coroutines.Continuation completion) {
    return new ObserveCandlesticksStart(2, completion);
  }

  public final Object invoke(Object collector, Object completion) {
    ObserveCandlesticksStart instance = (ObserveCandlesticksStart) create((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) completion);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    instance.invokeSuspend(unit);
    return unit;
  }

  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    timber.log.Timber.d("Observe candlesticks: start");
    return kotlin.Unit.INSTANCE;
  }
}
