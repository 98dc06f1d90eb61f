/*
 * Suspends a coroutine until an HTTP call, enqueued through the Firebase performance client,
 * completes. STACK_RECORDING is read once when the class loads. When it is on, each awaitResponse
 * captures an IOException at the call site, so a later failure can be reported with the caller's
 * stack. The call's callback resumes the continuation, and a cancellation handler built from the
 * call is registered on it.
 */
package network;

import app.trading.ViewModelUpdateLambda;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import coroutines.CancellableContinuationImpl;

import app.context.Continuation2;

import collections.ArrayUtils;

import tournament.api.Intrinsics;

import app.network.interceptor.LoadErrorA;

import app.grpc.ModelMappers;

public abstract class OkHttpAwait {
    public static final boolean STACK_RECORDING;

    // Accepts "on", "off" or an empty value; anything else fails class initialization
    static {
        final String property = System.getProperty("ru.gildor.coroutines.okhttp.stackrecorder");
        boolean b;
        if (property == null || property.equals("") || property.equals("off")) {
            b = false;
        } else if (property.equals("on")) {
            b = true;
        } else {
            throw new IllegalStateException(("System property 'ru.gildor.coroutines.okhttp.stackrecorder' has unrecognized value '"
                    + System.getProperty("ru.gildor.coroutines.okhttp.stackrecorder") + "'").toString());
        }
        STACK_RECORDING = b;
    }

    public static Object awaitResponse(final LoadErrorA loadErrorA, final Continuation2 continuation2) {
        IOException exception;
        if (OkHttpAwait.STACK_RECORDING) {
            // Created here, not in the callback, so its stack trace is the awaiting caller's
            // rather than the network thread's.
            exception = new IOException();
            final StackTraceElement[] stackTrace = exception.getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
            // Drops this frame so the recorded trace starts at the caller
            exception.setStackTrace((StackTraceElement[]) ArrayUtils.copyOfRange(stackTrace, 1, exception.getStackTrace().length));
        } else {
            exception = null;
        }
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(1, ModelMappers.unwrapContinuation(continuation2));
        cancellable.initCancellability();
        FirebasePerfOkHttpClient.enqueue(loadErrorA, new CoroutineCallback(cancellable, exception));
        cancellable.invokeOnCancellation(new ViewModelUpdateLambda(loadErrorA, 3));
        // Returns what the continuation reports at this moment: its outcome if the callback has
        // already resumed it, otherwise a marker that the caller is suspended.
        return cancellable.getResult();
    }
}
