/*
 * Suspension state for TokenSyncer.syncToken: result takes the resumed value, label gains its sign
 * bit (1 becomes -2147483647, low bits kept), and syncToken is called again with this object.
 */
package account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationE extends ContinuationImpl {
    public Object result;
    public TokenSyncer owner;
    public int label;
    public final TokenSyncer self;

    public ContinuationE(TokenSyncer tokenSyncer, Continuation continuation) {
        super(continuation);
        this.self = tokenSyncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.self.syncToken(this);
    }
}
