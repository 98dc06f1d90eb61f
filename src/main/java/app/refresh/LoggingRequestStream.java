package app.refresh;

import im.d2_2;
import im.h2_2;
import im.o0_2;
import im.s0_2;

public final class LoggingRequestStream extends o0_2 {
    public final h2_2 methodDescriptor;
    public final LoggingInterceptor interceptor;

    public LoggingRequestStream(LoggingInterceptor loggingInterceptor, h2_2 methodDescriptor, s0_2 call) {
        super(call);
        this.interceptor = loggingInterceptor;
        this.methodDescriptor = methodDescriptor;
    }

    @Override
    public final void C(s0_2 responseListener, d2_2 headers) {
        // The response listener is wrapped so incoming messages are logged with the same method
        // and tag.
        super.C(new LoggingResponseStream(this.interceptor, this.methodDescriptor, responseListener), headers);
    }

    @Override
    public final void z(Object message) {
        // Each outgoing message is logged before it is forwarded. A null method prints as "null".
        no.c_2.a.m((String) this.interceptor.payload);
        h2_2 method = this.methodDescriptor;
        no.a_2 logger = no.c_2.a;
        StringBuilder sb = new StringBuilder("--> ");
        sb.append(method != null ? method.b : null);
        sb.append('\n');
        sb.append(message);
        logger.a(sb.toString());
        super.z(message);
    }
}
