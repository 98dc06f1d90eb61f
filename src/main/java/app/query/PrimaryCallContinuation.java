package app.query;

import app.context.Continuation2;
import coroutines.ContinuationImpl;

public final class PrimaryCallContinuation extends ContinuationImpl {

    public PrimaryCallContinuation(PositionStub positionStub, Continuation2 Continuation2) {
        super(Continuation2);
        this.this$0 = positionStub;
    }

    public Object result;
    public int resultState;
    public final PositionStub this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.this$0.callPositionA(null, this);
    }
}
