/*
 * Continuation bound to RemoteServiceClient.fetchDetails: invokeSuspend records the resumed
 * result, sets label's top bit and calls fetchDetails with null and this object.
 */
package app.rpc;

import io.grpc.StatusException;

public final class ContinuationC0 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public final RemoteServiceClient this$0;
    public Object L$0;
    public Object L$1;

    @Override
    public final Object invokeSuspend(Object $result) {

        result = $result;
        label |= 0x80000000;
        // The call's return value is passed back unchanged.
        return this.this$0.fetchDetails(null, this);
    }

    public ContinuationC0(final RemoteServiceClient caller, final kotlin.coroutines.Continuation completion) {

        super(completion);
        this$0 = caller;
    }
}
