/*
 * Saves the state of EmailSignUpFlow.signUp, including owner and two strings, while the call is
 * suspended; invokeSuspend keeps the resumed value, sets the sign bit of label and re-enters
 * signUp with four nulls and this object.
 */
package account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationO extends ContinuationImpl {
    public Object result;
    public int label;
    public EmailSignUpFlow owner;
    public String firstText;
    public String secondText;
    public final EmailSignUpFlow self;

    public ContinuationO(EmailSignUpFlow emailSignUpFlow, Continuation continuation) {
        super(continuation);
        this.self = emailSignUpFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.self.signUp(null, null, null, null, this);
    }
}
