/*
 * Keeps the state of SignUpFlow.register while it is suspended, including two strings held over
 * between steps; on resumption the value goes into result, the sign bit of label is set, and
 * register is re-entered with this object.
 */
package account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationC extends ContinuationImpl {
    public SignUpFlow owner;
    public String firstText;
    public String secondText;
    public Object result;
    public int label;
    public final SignUpFlow self;

    public ContinuationC(SignUpFlow signUpFlow, Continuation continuation) {
        super(continuation);
        this.self = signUpFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.self.register(null, null, null, null, this);
    }
}
