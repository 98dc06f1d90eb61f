/*
 * One ClientInterceptor class that does one of three jobs, fixed by the constructor that built it.
 * It either logs outgoing and incoming messages under a tag, wraps calls in a RetryingCall that
 * refreshes the token on UNAUTHENTICATED, or attaches a fixed set of headers. payload holds the
 * tag, the Authenticator or the Metadata to match, and the code that uses it casts it back.
 */
package app.refresh;

import kotlin.jvm.internal.Intrinsics;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.stub.MetadataUtils;

public final class LoggingInterceptor implements ClientInterceptor {
    /**
     * Its type must match mode: LoggingRequestStream casts it to String, and the retry path casts
     * it to an Authenticator.
     */
    public final Object payload;
    // 0: logs calls under the tag in payload, 1: retries after refreshing the token, 2: payload is metadata
    public int mode;

    public LoggingInterceptor() {
        this("LoggingInterceptorOther");
    }

    public LoggingInterceptor(Authenticator authenticator) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(authenticator, "authenticator");
        this.payload = authenticator;
    }

    public LoggingInterceptor(String tag) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.payload = tag;
    }

    public LoggingInterceptor(Metadata metadata) {
        this.mode = 2;
        this.payload = metadata;
    }

    @Override
    public final ClientCall interceptCall(MethodDescriptor method, CallOptions callOptions, Channel next) {
        switch (mode) {
            case 0: {
                CallOptions loggingOptions = null;
                ClientCall nextCall = null;
                if (next != null) {
                    if (callOptions != null) {
                        // Logged calls drop wait-for-ready, so they fail at once when the channel
                        // is not ready instead of waiting for it.
                        loggingOptions = callOptions.withoutWaitForReady();
                    }
                    nextCall = next.newCall(method, loggingOptions);
                }
                return new LoggingRequestStream(this, method, nextCall);
            }
            case 1:
                return new RetryingCall(this, next, method, callOptions);
            // Any mode other than 0 or 1 attaches the stored headers.
            default: {
                return MetadataUtils.newAttachHeadersInterceptor((Metadata) this.payload).interceptCall(method, callOptions, next);
            }
        }
    }
}
