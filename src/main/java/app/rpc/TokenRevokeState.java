/*
 * Continuation for TokenRpcClient.sendRequest that stores a span, a token, the result and a label,
 * and re-enters sendRequest with itself when invokeSuspend runs.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ipc.Tracing.Span;
import io.grpc.StatusException;

public final class TokenRevokeState extends ContinuationImpl {
    public Span spilledTarget;
    public String token;
    public Object result;
    public int label;
    public final TokenRpcClient outer;

    public TokenRevokeState(TokenRpcClient tokenRpcClient, Continuation continuation2) {
        super(continuation2);
        this.outer = tokenRpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null, so this continuation is the only argument passed with
        // data.
        return this.outer.sendRequest(null, null, this);
    }
}
