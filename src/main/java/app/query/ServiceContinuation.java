/*
 * Holds the suspended state of OrderStub.rollback and calls that method again, with this object,
 * when the coroutine resumes.
 */
package app.query;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {

    public ServiceContinuation(OrderStub orderStub, Continuation Continuation) {
        super(Continuation);
        this.this$0 = orderStub;
    }

    public Object result;
    public int resultState;
    public final OrderStub this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of resultState stay
        // unchanged.
        this.resultState |= Integer.MIN_VALUE;
        return this.this$0.rollback(null, this);
    }
}
