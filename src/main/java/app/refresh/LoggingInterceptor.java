package app.refresh;

import im.d2_2;
import im.h2_2;
import im.h_2;
import im.k_2;
import im.s0_2;

import x3.j_2;

public final class LoggingInterceptor implements k_2 {
    public final Object payload;
    // 0: logs calls under the tag in payload, 1: retries after refreshing the token, 2: payload is metadata
    public int mode;

    /**
     * Tag used when none is given.
     */
    public LoggingInterceptor() {
        this("LoggingInterceptorOther");
    }

    public LoggingInterceptor(Authenticator authenticator) {
        this.mode = 1;
        wo.e_2.k(authenticator, "authenticator");
        this.payload = authenticator;
    }

    public LoggingInterceptor(String tag) {
        this.mode = 0;
        wo.e_2.k(tag, "tag");
        this.payload = tag;
    }

    public LoggingInterceptor(d2_2 metadata) {
        this.mode = 2;
        this.payload = metadata;
    }

    @Override
    public final s0_2 a(h2_2 method, h_2 callOptions, s0_2 next) {
        switch (mode) {
            case 0: {
                // With callOptions, a copy with builder.h set to false is used. Without them, null
                // options go to next.o. With a null next, the stream wraps a null call.
                h_2 loggingOptions = null;
                s0_2 nextCall = null;
                if (next != null) {
                    if (callOptions != null) {
                        j_2 builder = h_2.b(callOptions);
                        builder.h = Boolean.FALSE;
                        loggingOptions = new h_2(builder);
                    }
                    nextCall = next.o(method, loggingOptions);
                }
                return new LoggingRequestStream(this, method, nextCall);
            }
            case 1:
                return new RetryingCall(this, next, method, callOptions);
            // Every mode other than 0 and 1 lands here, so mode 2 is not the only value taken.
            default: {
                return new mm.a_2(this, next.o(method, callOptions));
            }
        }
    }
}
