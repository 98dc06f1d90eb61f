package app.bootstrap;

/**
 * Coroutine body that logs a fixed message. create always rebuilds it with 2 and ignores the
 * incoming object.
 */
public final class ServiceStartedLogger extends vm.i_2 implements bn.p_2 {
    public ServiceStartedLogger(int n, tm.g_2 continuation) {
        super(n, continuation);
    }

    @Override
    public final tm.g_2 create(Object object, tm.g_2 continuation) {
        return new ServiceStartedLogger(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Runs the body synchronously and returns unit. A first argument that is not an mn.f_2
        // throws ClassCastException.
        ServiceStartedLogger logger = (ServiceStartedLogger) this.create((mn.f_2) object, (tm.g_2) object2);
        qm.m_2 unit = qm.m_2.a;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        com.facebook.appevents.m_2.m(object);
        no.c_2.a.f("Task: service started");
        return qm.m_2.a;
    }
}
