package app.refresh;

import im.h2_2;
import im.q0_2;
import im.s0_2;

public final class LoggingResponseStream extends q0_2 {
    public final h2_2 methodDescriptor;
    public final LoggingInterceptor interceptor;
    public final s0_2 responseListener;

    public LoggingResponseStream(LoggingInterceptor loggingInterceptor, h2_2 methodDescriptor, s0_2 responseListener) {
        this.interceptor = loggingInterceptor;
        this.methodDescriptor = methodDescriptor;
        this.responseListener = responseListener;
    }

    @Override
    public final s0_2 G() {
        return this.responseListener;
    }

    @Override
    public final void s(Object message) {
        no.c_2.a.m((String) this.interceptor.payload);
        h2_2 method = this.methodDescriptor;
        no.a_2 logger = no.c_2.a;
        StringBuilder sb = new StringBuilder("<--- ");
        sb.append(method != null ? method.b : null);
        sb.append('\n');
        sb.append(message);
        logger.a(sb.toString());
        super.s(message);
    }
}
