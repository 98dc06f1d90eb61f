/*
 * Wraps a client call to log each outgoing message, with its method name, under the interceptor's
 * tag. On start it also wraps the response listener in a LoggingResponseStream, so replies are
 * logged the same way. The other calls pass through unchanged.
 */
package app.refresh;

import io.grpc.ClientCall;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

import timber.log.Timber;

public final class LoggingRequestStream extends ForwardingClientCall.SimpleForwardingClientCall<Object, Object> {
    public final MethodDescriptor methodDescriptor;
    public final LoggingInterceptor interceptor;

    public LoggingRequestStream(LoggingInterceptor loggingInterceptor, MethodDescriptor methodDescriptor, ClientCall call) {
        super(call);
        this.interceptor = loggingInterceptor;
        this.methodDescriptor = methodDescriptor;
    }

    @Override
    public final void start(ClientCall.Listener responseListener, Metadata headers) {
        super.start(new LoggingResponseStream(this.interceptor, this.methodDescriptor, responseListener), headers);
    }

    @Override
    public final void sendMessage(Object message) {
        // A Timber tag applies only to the next log call, so it is set right before d on every
        // message.
        Timber.Forest.tag((String) this.interceptor.payload);
        MethodDescriptor method = this.methodDescriptor;
        StringBuilder sb = new StringBuilder("--> ");
        sb.append(method != null ? method.getFullMethodName() : null);
        sb.append('\n');
        sb.append(message);
        Timber.Forest.d(sb.toString());
        super.sendMessage(message);
    }
}
