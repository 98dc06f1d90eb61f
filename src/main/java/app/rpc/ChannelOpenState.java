/*
 * State holder for AuthenticatedGrpcClient.sendAuthorized, keeping a payload, a request, the last
 * result and a label. invokeSuspend records the result and re-runs sendAuthorized with itself.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.grpc.StatusException;

public final class ChannelOpenState extends ContinuationImpl {
    public Object payload;
    public Object result;
    public int label;
    public Object request;
    public final AuthenticatedGrpcClient outer;

    public ChannelOpenState(AuthenticatedGrpcClient authenticatedGrpcClient, Continuation continuation2) {
        super(continuation2);
        this.outer = authenticatedGrpcClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.outer.sendAuthorized(null, this);
    }
}
