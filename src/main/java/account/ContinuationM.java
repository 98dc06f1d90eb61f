/*
 * Keeps the state of EmailLoginFlow.login between suspensions, with a Pair in flow and a further
 * value field beside result; invokeSuspend sets the sign bit of label and calls login with null
 * and this continuation.
 */
package account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Pair;
public final class ContinuationM extends ContinuationImpl {
    public Object result;
    public int label;
    public Pair flow;
    public final EmailLoginFlow self;
    public Object value;

    public ContinuationM(EmailLoginFlow emailLoginFlow, Continuation continuation) {
        super(continuation);
        this.self = emailLoginFlow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The resumed value is stored in result for the login re-entry to read.
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.self.login(null, this);
    }
}
