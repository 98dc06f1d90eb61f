/*
 * Holds the suspended state of a call to SessionRefresher.refresh. On resume it stores the result,
 * sets the sign bit of state and calls refresh again with itself.
 */
package app.session2;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl;

public final class SuspendingInvocation extends ContinuationImpl {
    public Object result;
    public int state;
    public SessionRefresher handler;
    public final SessionRefresher owner;

    public SuspendingInvocation(SessionRefresher owner, Continuation2 $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return owner.refresh(this);
    }
}
