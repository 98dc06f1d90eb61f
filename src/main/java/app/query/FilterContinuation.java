package app.query;

import app.context.Continuation2;
import coroutines.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {

    public FilterContinuation(SecondaryOrderStub secondaryOrderStub, Continuation2 Continuation2) {
        super(Continuation2);
        this.this$0 = secondaryOrderStub;
    }

    public Object result;
    public int resultState;
    public final SecondaryOrderStub this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.this$0.invokeSecondaryThree(null, this);
    }
}
