/*
 * Keeps the paused state of AccountClient.getBalance (a span, a token, the result and a label) and
 * calls getBalance again with itself on resume.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ipc.Tracing.Span;
import io.grpc.StatusException;

public final class TokenRefreshState extends ContinuationImpl {
    public Span spilledTarget;
    public String token;
    public Object result;
    public int label;
    public final AccountClient outer;

    public TokenRefreshState(AccountClient accountClient, Continuation continuation2) {
        super(continuation2);
        this.outer = accountClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit turns the label negative while its low bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getBalance(null, this);
    }
}
