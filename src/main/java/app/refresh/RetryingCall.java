package app.refresh;

import im.d2_2;
import im.h2_2;
import im.h_2;
import im.i3_2;
import im.s0_2;

/**
 * Holds the start headers, request count and last message, so the whole call can be opened again
 * after a token refresh. Nothing reaches the channel until m().
 */
public final class RetryingCall extends s0_2 {
    public final LoggingInterceptor owner;
    public final h2_2 method;
    public final h_2 callOptions;
    public final s0_2 upstream;
    public d2_2 headers;
    public s0_2 downstream;
    public int pendingRequests;
    public s0_2 currentStream;
    public Object pendingMessage;

    public RetryingCall(LoggingInterceptor loggingInterceptor, s0_2 call, h2_2 methodDescriptor, h_2 callOptions) {
        wo.e_2.k(loggingInterceptor, "this$0");
        this.owner = loggingInterceptor;
        this.upstream = call;
        this.method = methodDescriptor;
        this.callOptions = callOptions;
        // Starts at 1, so a replay asks for one message even if x was never called. Later x counts
        // add to it.
        this.pendingRequests = 1;
    }

    @Override
    public final void C(s0_2 listener, d2_2 headers) {
        // Only records the listener and headers; replay opens the real call.
        this.downstream = listener;
        this.headers = headers;
    }

    // Opens a new call and sends the stored headers, request count and message again
    public final void replay(s0_2 listener) {
        s0_2 channelCall = this.upstream;
        this.currentStream = channelCall != null ? channelCall.o(this.method, this.callOptions) : null;
        d2_2 replayHeaders = new d2_2();
        replayHeaders.d(this.headers);
        s0_2 startStream = this.currentStream;
        if (startStream != null) {
            startStream.C(listener, replayHeaders);
        }
        s0_2 requestStream = this.currentStream;
        if (requestStream != null) {
            requestStream.x(this.pendingRequests);
        }
        s0_2 sendStream = this.currentStream;
        if (sendStream != null) {
            // Only the last message given to z is kept, so a replay resends just that one.
            sendStream.z(this.pendingMessage);
        }
        s0_2 closeStream = this.currentStream;
        if (closeStream != null) {
            closeStream.m();
        }
    }

    @Override
    public final void c(String message, Throwable cause) {
        no.c_2.a.j("cancel: " + message + " trailers: " + cause + " ");
        s0_2 stream = this.currentStream;
        if (stream != null) {
            if (stream != null) {
                stream.c(message, cause);
            }
        }
        // The caller hears of the cancel even if no stream was ever opened.
        s0_2 listener = this.downstream;
        if (listener != null) {
            i3_2 cancelled = i3_2.f.g(message).f(cause);
            d2_2 metadata = new d2_2();
            listener.p(metadata, cancelled);
        }
    }

    @Override
    public final void m() {
        // The first attempt listens through AuthRetryListener, so an auth failure can refresh the
        // token and replay.
        replay(new AuthRetryListener(this));
    }

    @Override
    public final void x(int count) {
        this.pendingRequests += count;
    }

    @Override
    public final void z(Object message) {
        no.c_2.a.j("sendMessage: " + message);
        this.pendingMessage = message;
    }
}
