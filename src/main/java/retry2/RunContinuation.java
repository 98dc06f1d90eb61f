/*
 * Suspended state of FeedRepository.invoke: L$0 keeps a FeedRepository and L$1 another object
 * across the suspension. invokeSuspend sets the sign bit on label and calls invoke again with this
 * object.
 */
package retry2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunContinuation extends ContinuationImpl {
    public FeedRepository L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final FeedRepository this$0;

    public RunContinuation(FeedRepository feedRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = feedRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object invoke;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        invoke = this.this$0.invoke(this);
        return invoke;
    }
}
