/*
 * Continuation for DefaultCoroutineStub.loadSuccess that, when resumed, stores the resume value
 * and calls loadSuccess again with itself so the state machine continues from label.
 */
package app.referral2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LoadSuccess extends ContinuationImpl {
    /**
     * Holds the value or failure passed to the latest resume.
     */
    public Object result;
    public int label;
    public final DefaultCoroutineStub owner;

    public LoadSuccess(DefaultCoroutineStub stub, Continuation continuation) {
        super(continuation);
        this.owner = stub;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed from a suspension point.
        this.label |= 0x80000000;
        // The first argument is null on resume, so the state comes from this continuation.
        return this.owner.loadSuccess(null, this);
    }
}
