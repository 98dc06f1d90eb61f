/*
 * Holds the suspended state of SecondaryOrderStub.invokeSecondaryThree and calls that method
 * again, with this object, when the coroutine resumes.
 */
package app.query;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {

    public FilterContinuation(SecondaryOrderStub secondaryOrderStub, Continuation Continuation) {
        super(Continuation);
        this.this$0 = secondaryOrderStub;
    }

    public Object result;
    public int resultState;
    public final SecondaryOrderStub this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // resultState as they were.
        this.resultState |= Integer.MIN_VALUE;
        return this.this$0.invokeSecondaryThree(null, this);
    }
}
