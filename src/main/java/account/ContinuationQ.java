/*
 * Suspension state for SessionRefresher.refreshSession; on resumption the value is kept in result,
 * the sign bit of label is set while the lower bits stay, and refreshSession is called again with
 * this continuation.
 */
package account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationQ extends ContinuationImpl {
    public SessionRefresher owner;
    public Object result;
    public int label;
    public final SessionRefresher self;

    public ContinuationQ(SessionRefresher sessionRefresher, Continuation continuation) {
        super(continuation);
        this.self = sessionRefresher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.self.refreshSession(this);
    }
}
