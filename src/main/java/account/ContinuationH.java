/*
 * Lets EmailAuthHandler.sendPasswordResetEmail continue after it suspends: invokeSuspend records
 * the resumed value, sets the sign bit of label, and calls the method again with null and this
 * continuation.
 */
package account;

import app.auth2.EmailAuthHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationH extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmailAuthHandler owner;

    public ContinuationH(EmailAuthHandler emailAuthHandler, Continuation continuation) {
        super(continuation);
        this.owner = emailAuthHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendPasswordResetEmail(null, this);
    }
}
