/*
 * Stands in for a client call so that it can be sent again. start, request and sendMessage only
 * record the listener, headers, request count and message, and nothing reaches the network until
 * halfClose. halfClose then calls replay, which opens a real call on the channel and sends the
 * recorded parts, with an AuthRetryListener watching the response. That listener calls replay
 * again with the caller's listener after a token refresh. Only the last message sent is kept, so
 * this fits calls with a single request message.
 */
package app.refresh;

import kotlin.jvm.internal.Intrinsics;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Status;

import timber.log.Timber;

public final class RetryingCall extends ClientCall<Object, Object> {
    public final LoggingInterceptor owner;
    public final MethodDescriptor method;
    public final CallOptions callOptions;
    public final Channel upstream;
    public Metadata headers;
    public ClientCall.Listener downstream;
    public int pendingRequests;
    public ClientCall currentStream;
    public Object pendingMessage;

    public RetryingCall(LoggingInterceptor loggingInterceptor, Channel call, MethodDescriptor methodDescriptor, CallOptions callOptions) {
        Intrinsics.checkNotNullParameter(loggingInterceptor, "this$0");
        this.owner = loggingInterceptor;
        this.upstream = call;
        this.method = methodDescriptor;
        this.callOptions = callOptions;
        // Starts at 1 and request adds to it, so a caller's request(1) makes the replay request 2
        // messages.
        this.pendingRequests = 1;
    }

    @Override
    public final void start(ClientCall.Listener listener, Metadata headers) {
        this.downstream = listener;
        this.headers = headers;
    }

    // Opens a new call and sends the stored headers, request count and message again
    public final void replay(ClientCall.Listener listener) {
        Channel channelCall = this.upstream;
        this.currentStream = channelCall != null ? channelCall.newCall(this.method, this.callOptions) : null;
        Metadata replayHeaders = new Metadata();
        // The headers are copied into a fresh Metadata on each replay, so every started call gets
        // its own instance.
        replayHeaders.merge(this.headers);
        ClientCall startStream = this.currentStream;
        if (startStream != null) {
            startStream.start(listener, replayHeaders);
        }
        ClientCall requestStream = this.currentStream;
        if (requestStream != null) {
            requestStream.request(this.pendingRequests);
        }
        ClientCall sendStream = this.currentStream;
        if (sendStream != null) {
            sendStream.sendMessage(this.pendingMessage);
        }
        ClientCall closeStream = this.currentStream;
        if (closeStream != null) {
            closeStream.halfClose();
        }
    }

    @Override
    public final void cancel(String message, Throwable cause) {
        Timber.Forest.d("cancel: " + message + " trailers: " + cause + " ");
        ClientCall stream = this.currentStream;
        if (stream != null) {
            if (stream != null) {
                stream.cancel(message, cause);
            }
        }
        ClientCall.Listener listener = this.downstream;
        // When no stream has been opened yet, the caller's listener is closed directly with
        // CANCELLED, so it still receives a close.
        if (listener != null && stream == null) {
            Status cancelled = Status.CANCELLED.withDescription(message).withCause(cause);
            Metadata metadata = new Metadata();
            listener.onClose(cancelled, metadata);
        }
    }

    @Override
    public final void halfClose() {
        replay(new AuthRetryListener(this));
    }

    @Override
    public final void request(int count) {
        this.pendingRequests += count;
    }

    @Override
    public final void sendMessage(Object message) {
        Timber.Forest.d("sendMessage: " + message);
        this.pendingMessage = message;
    }
}
