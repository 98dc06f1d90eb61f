/*
 * Resumes TraceEncoder.checkAllowed after a suspension by storing the value in result, setting the
 * top bit of label, and calling checkAllowed with a null first argument and this object as
 * continuation.
 */
package account;

import kotlin.coroutines.Continuation;
import app.core.TraceEncoder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationG extends ContinuationImpl {
    public Object result;
    public int label;
    public final TraceEncoder owner;

    public ContinuationG(TraceEncoder traceEncoder, Continuation continuation) {
        super(continuation);
        this.owner = traceEncoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkAllowed(null, this);
    }
}
