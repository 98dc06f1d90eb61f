/*
 * Restricted continuation that, when resumed, passes the incoming result to m_2.m and then returns
 * that same result unchanged.
 */
package app.coroutines2;

import kotlin.coroutines.Continuation;
import app.continuation.RestrictedContinuationImpl;

import com.facebook.appevents.m_2;

public final class ResultContinuation extends RestrictedContinuationImpl {
    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m_2.m(obj);
        return obj;
    }
}
