/*
 * Writes each candlestick item it receives to the debug log through Timber. create stores the
 * received item in the value field of a fresh instance, and invoke runs that instance at once, so
 * each item is handled by its own object.
 */
package app.battle;

import app.model3.CandlestickItem;

public final class LogCandlestickSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public Object value;

  public LogCandlestickSuspend(int arity, kotlin.coroutines.Continuation completion) {
    super(arity, completion);
  }

  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
    LogCandlestickSuspend instance = new LogCandlestickSuspend(2, completion);
    instance.value = value;
    return instance;
  }

  public final Object invoke(Object collector, Object completion) {
    // The first argument must be a CandlestickItem, or the cast throws ClassCastException. The
    // result of invokeSuspend is discarded and Unit is returned.
    LogCandlestickSuspend instance = (LogCandlestickSuspend) create((CandlestickItem) collector, (kotlin.coroutines.Continuation) completion);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    instance.invokeSuspend(unit);
    return unit;
  }

  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    CandlestickItem item = (CandlestickItem) this.value;
    // The item is printed through its own toString, after the fixed label.
    timber.log.Timber.d("Observe candlesticks: " + item);
    return kotlin.Unit.INSTANCE;
  }
}
