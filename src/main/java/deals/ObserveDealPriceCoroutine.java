/*
 * invoke builds a fresh instance through create, which ignores its first argument, and runs the
 * body at once. The body sends the start message and returns qm.m_2.a without suspending.
 */
package deals;

public final class ObserveDealPriceCoroutine extends vm.i_2 implements bn.p_2 {
    @Override
    public final tm.g_2 create(Object obj, tm.g_2 continuation) {
        return new ObserveDealPriceCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance, so no state carries over between invocations.
        ObserveDealPriceCoroutine observeDealPriceCoroutine = (ObserveDealPriceCoroutine) create((mn.f_2) obj, (tm.g_2) obj2);
        qm.m_2 unit = qm.m_2.a;
        observeDealPriceCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.facebook.appevents.m_2.m(obj);
        no.c_2.a.f("Observe deal price: start");
        return qm.m_2.a;
    }

    public ObserveDealPriceCoroutine(int i, tm.g_2 continuation) {
        super(i, continuation);
    }
}
