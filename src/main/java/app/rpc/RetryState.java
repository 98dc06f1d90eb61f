/*
 * Continuation for AuthenticatedGrpcClient.fetchBonusEvents that keeps a request, a session, an
 * attempt count, the result and a label. When resumed, it re-enters fetchBonusEvents with itself.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.grpc.StatusException;

public final class RetryState extends ContinuationImpl {
    public Object request;
    public Object session;
    public Object result;
    public int attempt;
    public int label;
    public final AuthenticatedGrpcClient outer;

    public RetryState(AuthenticatedGrpcClient authenticatedGrpcClient, Continuation continuation2) {
        super(continuation2);
        this.outer = authenticatedGrpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The leading int argument is 0 and the next is null, so only this continuation is passed
        // with state.
        return this.outer.fetchBonusEvents(0, null, this);
    }
}
