/*
 * Holds the suspended state of PositionStub.callPositionB and calls that method again, with this
 * object, when the coroutine resumes.
 */
package app.query;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondaryCallContinuation extends ContinuationImpl {

    public SecondaryCallContinuation(PositionStub positionStub, Continuation Continuation) {
        super(Continuation);
        this.this$0 = positionStub;
    }

    public Object result;
    public int resultState;
    public final PositionStub this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of resultState stay
        // unchanged.
        this.resultState |= Integer.MIN_VALUE;
        return this.this$0.callPositionB(null, this);
    }
}
