/*
 * Suspended state for AccountClient.getProfile, holding a span, a token string, the result and a
 * label. invokeSuspend saves the result and re-enters getProfile with itself.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ipc.Tracing.Span;
import io.grpc.StatusException;

public final class TokenFetchState extends ContinuationImpl {
    public Span spilledTarget;
    public String token;
    public Object result;
    public int label;
    public final AccountClient outer;

    public TokenFetchState(AccountClient accountClient, Continuation continuation2) {
        super(continuation2);
        this.outer = accountClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After the OR, a label of 2 becomes 0x80000002, which marks a resume.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getProfile(null, this);
    }
}
