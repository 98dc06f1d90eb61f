/*
 * Suspended state of RegistrationRetrier.register: two object slots and a double (D$0) outlive
 * each suspension. invokeSuspend stores the result, flags label and calls register again.
 */
package app.billing2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DoubleContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public double D$0;
    public Object result;
    public int label;
    public final RegistrationRetrier this$0;

    public DoubleContinuation(RegistrationRetrier registrationRetrier, Continuation continuation) {
        super(continuation);
        this.this$0 = registrationRetrier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object register;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        register = this.this$0.register(this);
        return register;
    }
}
