/*
 * Continuation bound to an explicit coroutine context that, when resumed, passes the incoming
 * result to m_2.m and returns that same result unchanged.
 */
package app.coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import app.continuation.ContinuationImpl;

import com.facebook.appevents.m_2;

public final class SuspendContinuation extends ContinuationImpl {
    public SuspendContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m_2.m(obj);
        return obj;
    }
}
