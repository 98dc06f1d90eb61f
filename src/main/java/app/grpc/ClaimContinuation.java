/*
 * Suspension state for GrpcCoroutineStub.claim: on resume it stores the resumed value in result
 * and calls claim again, passing this object.
 */
package app.grpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClaimContinuation extends ContinuationImpl {
    public final GrpcCoroutineStub owner;
    public Object result;
    public int label;

    public ClaimContinuation(GrpcCoroutineStub grpcCoroutineStub, Continuation continuation) {
        super(continuation);
        this.owner = grpcCoroutineStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits before re-entering claim.
        this.label |= Integer.MIN_VALUE;
        return this.owner.claim(null, this);
    }
}
