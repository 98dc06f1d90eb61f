/*
 * Adapts HTTP call callbacks to one of two consumers chosen by the constructor. Mode 0 resumes a
 * suspended coroutine with the response or the failure. Mode 1 parses the response through an
 * HttpCall and reports the outcome to a ResponseCallback. The continuation and payload fields are
 * typed Object and hold different types in each mode, so each branch casts them.
 */
package network;

import com.facebook.appevents.m_2;

import java.io.IOException;

import coroutines.CancellableContinuation;
import coroutines.CancellableContinuationImpl;

import rest.HttpCall;
import rest.NextWeekend;
import rest.ParsedResponse;
import rest.ResponseCallback;

import http.Callback;
import http.Response;

import app.network.interceptor.LoadErrorA;

import tournament.api.Intrinsics;

public final class CoroutineCallback implements Callback {
    public final int mode;
    public final Object continuation;
    public final Object payload;

    public CoroutineCallback(CancellableContinuationImpl continuation, IOException payload) {
        this.mode = 0;
        this.continuation = continuation;
        this.payload = payload;
    }

    public CoroutineCallback(HttpCall payload, ResponseCallback continuation) {
        this.mode = 1;
        this.payload = payload;
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(LoadErrorA call, IOException e) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                CancellableContinuation pending = (CancellableContinuation) this.continuation;
                // A cancelled continuation is not resumed, so a failure arriving after
                // cancellation is dropped.
                if (!pending.isCancelled()) {
                    // The recorded exception carries the caller's stack trace when recording is on
                    Throwable recorded = (IOException) this.payload;
                    if (recorded != null) {
                        // Chains the real network error as the cause, so the exception delivered
                        // to the coroutine shows both the caller's stack and the failure.
                        recorded.initCause(e);
                    }
                    pending.resumeWith(m_2.e(recorded != null ? recorded : e));
                }
                break;
            default:
                this.handleFailure(e);
                break;
        }
    }

    @Override
    public final void onResponse(LoadErrorA call, Response response) {
        final int mode = this.mode;
        final Object o = this.continuation;
        switch (mode) {
            case 0:
                ((CancellableContinuation) o).resumeWith(response);
                break;
            default:
                final Object request = this.payload;
                ParsedResponse c;
                try {
                    // A parse error goes through handleFailure, so the callback gets onFailure
                    // instead of onResponse for this response.
                    c = ((HttpCall) request).parseResponse(response);
                }
                catch (Throwable t) {
                    NextWeekend.throwIfFatal(t);
                    this.handleFailure(t);
                    return;
                }
                // An exception from the callback's own onResponse is printed and swallowed, not
                // passed to onFailure, so the callback never hears both outcomes for one response.
                try {
                    ((ResponseCallback) o).onResponse((HttpCall) request, c);
                }
                catch (Throwable t2) {
                    NextWeekend.throwIfFatal(t2);
                    t2.printStackTrace();
                }
                break;
        }
    }

    /**
     * Valid only in mode 1, where continuation holds the ResponseCallback and payload the
     * HttpCall; anything the callback throws is printed rather than propagated.
     */
    public final void handleFailure(Throwable t) {
        try {
            ((ResponseCallback) this.continuation).onFailure((HttpCall) this.payload, t);
        }
        catch (Throwable t2) {
            NextWeekend.throwIfFatal(t2);
            t2.printStackTrace();
        }
    }
}
