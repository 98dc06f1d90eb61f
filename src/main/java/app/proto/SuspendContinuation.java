/*
 * invokeSuspend stores the value it receives in result, sets a flag bit in label, and calls
 * listUsers again with this continuation.
 */
package app.proto;

import app.context.Continuation2;
import continuation.ContinuationImpl;

/**
 * Continuation used to resume the suspend call of {@link UserListStub#listUsers}.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public final UserListStub outer;
    public Object result;
    public int label;

    public SuspendContinuation(UserListStub owner, Continuation2 completion) {
        super(completion);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so a label of
        // 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object objEmit = this.outer.listUsers(null, this);
        return objEmit;
    }
}
