/*
 * Saves the state of SignUpFlow.completeSignIn across a suspension: owner and eventLabel keep
 * values for the next step, and invokeSuspend stores the resumed value before calling
 * completeSignIn again with this object.
 */
package account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import lang.EventLabel;

public final class ContinuationA extends ContinuationImpl {
    public SignUpFlow owner;
    public EventLabel eventLabel;
    public Object result;
    public int label;
    public final SignUpFlow self;

    public ContinuationA(SignUpFlow signUpFlow, Continuation continuation) {
        super(continuation);
        this.self = signUpFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.self.completeSignIn(null, this);
    }
}
