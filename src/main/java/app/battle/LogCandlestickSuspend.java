package app.battle;

import app.model3.CandlestickItem;

public final class LogCandlestickSuspend extends vm.i_2 implements bn.p_2 {
  public Object value;

  public LogCandlestickSuspend(int arity, tm.g_2 completion) {
    super(arity, completion);
  }

  /**
   * Each emitted item gets a fresh instance that carries it in value.
   */
  public final tm.g_2 create(Object value, tm.g_2 completion) {
    LogCandlestickSuspend instance = new LogCandlestickSuspend(2, completion);
    instance.value = value;
    return instance;
  }

  public final Object invoke(Object collector, Object completion) {
    LogCandlestickSuspend instance = (LogCandlestickSuspend) create((CandlestickItem) collector, (tm.g_2) completion);
    qm.m_2 unit = qm.m_2.a;
    instance.invokeSuspend(unit);
    return unit;
  }

  public final Object invokeSuspend(Object result) {
    com.facebook.appevents.m_2.m(result);
    CandlestickItem item = (CandlestickItem) this.value;
    // The item goes through its toString, so a null item logs as "null".
    no.c_2.a.f("Observe candlesticks: " + item);
    return qm.m_2.a;
  }
}
