/*
 * Saved state of CancellationChecker.shouldCancel while it is suspended. L$0 and L$1 keep a
 * CancellationChecker and a DealItem, label keeps the step, and invokeSuspend calls shouldCancel
 * again with this object.
 */
package app.billing2;

import app.model3.DealItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public CancellationChecker L$0;
    public DealItem L$1;
    public Object result;
    public int label;
    public final CancellationChecker this$0;

    public CollectContinuation(CancellationChecker cancellationChecker, Continuation continuation) {
        super(continuation);
        this.this$0 = cancellationChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object shouldCancel;
        this.result = obj;
        // The sign bit marks a resume, so shouldCancel takes back this object and continues at its
        // label.
        this.label |= Integer.MIN_VALUE;
        shouldCancel = this.this$0.shouldCancel(null, this);
        return shouldCancel;
    }
}
