/*
 * Suspended state for TokenRpcClient.callWithAuth, holding a second TokenRpcClient reference, a
 * token, the result and a label. On resume it calls callWithAuth again with itself.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.grpc.StatusException;

public final class TokenVerifyState extends ContinuationImpl {
    public TokenRpcClient fallbackClient;
    public String token;
    public Object result;
    public int label;
    public final TokenRpcClient outer;

    public TokenVerifyState(TokenRpcClient tokenRpcClient, Continuation continuation2) {
        super(continuation2);
        this.outer = tokenRpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; the lower label bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.outer.callWithAuth(null, this);
    }
}
