/*
 * State holder for EmailSignUp.signUpWithEmail: after a suspension, invokeSuspend puts the resumed
 * value in result, ORs Integer.MIN_VALUE into label, and calls signUpWithEmail with two nulls and
 * this continuation.
 */
package account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationK extends ContinuationImpl {
    public EmailSignUp owner;
    public Object result;
    public int label;
    public final EmailSignUp self;

    public ContinuationK(EmailSignUp emailSignUp, Continuation continuation) {
        super(continuation);
        this.self = emailSignUp;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.self.signUpWithEmail(null, null, this);
    }
}
