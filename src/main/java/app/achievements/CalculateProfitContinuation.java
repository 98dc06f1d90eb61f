/*
 * Carries the saved state of a suspended BalanceCollector.emit call. When the ContinuationImpl
 * base resumes this object, it calls invokeSuspend, which records the delivered value and
 * re-enters emit with this object as the continuation.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow.FlowElement;

public final class CalculateProfitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector L$0;
    public FlowCollector L$1;
    public Object L$2;
    public Object L$3;
    public FlowElement L$4;
    public double D$0;
    public double D$1;
    public final BalanceCollector this$0;

    public CalculateProfitContinuation(BalanceCollector balanceCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = balanceCollector;
    }

    @Override // app.continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the top bit and leaves the lower bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
