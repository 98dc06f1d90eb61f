/*
 * Logs each incoming message with its method name under the interceptor's tag, then passes the
 * message to the wrapped listener. Headers, close and the other callbacks are forwarded without
 * logging.
 */
package app.refresh;

import io.grpc.ClientCall;
import io.grpc.ForwardingClientCallListener;
import io.grpc.MethodDescriptor;

import timber.log.Timber;

public final class LoggingResponseStream extends ForwardingClientCallListener<Object> {
    public final MethodDescriptor methodDescriptor;
    public final LoggingInterceptor interceptor;
    public final ClientCall.Listener responseListener;

    public LoggingResponseStream(LoggingInterceptor loggingInterceptor, MethodDescriptor methodDescriptor, ClientCall.Listener responseListener) {
        this.interceptor = loggingInterceptor;
        this.methodDescriptor = methodDescriptor;
        this.responseListener = responseListener;
    }

    @Override
    protected final ClientCall.Listener delegate() {
        return this.responseListener;
    }

    @Override
    public final void onMessage(Object message) {
        // Requires a String payload, so the interceptor must have been built in mode 0; the "<---"
        // prefix tells replies apart from the "-->" of requests.
        Timber.Forest.tag((String) this.interceptor.payload);
        MethodDescriptor method = this.methodDescriptor;
        StringBuilder sb = new StringBuilder("<--- ");
        sb.append(method != null ? method.getFullMethodName() : null);
        sb.append('\n');
        sb.append(message);
        Timber.Forest.d(sb.toString());
        super.onMessage(message);
    }
}
