/*
 * Holds the saved locals of GuestRegistrar.registerGuest between suspensions, namely two booleans
 * and a long timestamp; invokeSuspend keeps the resumed value, sets the sign bit of label, and
 * re-enters registerGuest with false and this object.
 */
package account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationI extends ContinuationImpl {
    public GuestRegistrar owner;
    public Object result;
    public boolean flagA;
    public boolean flagB;
    public int label;
    public long timestamp;
    public final GuestRegistrar self;

    public ContinuationI(GuestRegistrar guestRegistrar, Continuation continuation) {
        super(continuation);
        this.self = guestRegistrar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.self.registerGuest(false, this);
    }
}
