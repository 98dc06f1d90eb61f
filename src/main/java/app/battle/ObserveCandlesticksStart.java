package app.battle;

/**
 * Suspend block that only logs that candlestick observation has started. It ignores the collector
 * and completes at once.
 */
public final class ObserveCandlesticksStart extends vm.i_2 implements bn.p_2 {
  public ObserveCandlesticksStart(int arity, tm.g_2 completion) {
    super(arity, completion);
  }

  public final tm.g_2 create(Object collector, tm.g_2 completion) {
    return new ObserveCandlesticksStart(2, completion);
  }

  public final Object invoke(Object collector, Object completion) {
    ObserveCandlesticksStart instance = (ObserveCandlesticksStart) create((mn.f_2) collector, (tm.g_2) completion);
    qm.m_2 unit = qm.m_2.a;
    instance.invokeSuspend(unit);
    return unit;
  }

  public final Object invokeSuspend(Object result) {
    com.facebook.appevents.m_2.m(result);
    no.c_2.a.f("Observe candlesticks: start");
    return qm.m_2.a;
  }
}
