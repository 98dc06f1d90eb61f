/*
 * Resume point for CoroutineStub.unaryCallC: invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, and calls unaryCallC again with a null first argument and this
 * continuation, returning what that call returns.
 */
package app.notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuationE extends ContinuationImpl {
    public Object result;
    public int label;
    public final CoroutineStub owner;

    public CallContinuationE(CoroutineStub coroutineStub, Continuation continuation) {
        super(continuation);
        this.owner = coroutineStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.unaryCallC(null, this);
    }
}
