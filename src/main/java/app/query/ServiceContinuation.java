package app.query;

import app.context.Continuation2;
import coroutines.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {

    public ServiceContinuation(OrderStub orderStub, Continuation2 Continuation2) {
        super(Continuation2);
        this.this$0 = orderStub;
    }

    public Object result;
    public int resultState;
    public final OrderStub this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.this$0.callRollback(null, this);
    }
}
