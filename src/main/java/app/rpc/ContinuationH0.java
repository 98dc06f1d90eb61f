/*
 * Continuation for AuthStub.requestBatchSession, with Object, Integer and String slots; on resume
 * it saves the result, sets label's top bit and calls requestBatchSession with five nulls and this
 * object.
 */
package app.rpc;

import io.grpc.StatusException;

public final class ContinuationH0 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public final AuthStub this$0;
    public Object L$0;
    public Object L$1;
    public Integer L$2;
    public String L$3;
    public String L$4;

    public ContinuationH0(final AuthStub caller, final kotlin.coroutines.Continuation completion) {

        super(completion);
        this$0 = caller;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        result = $result;
        label |= 0x80000000;
        // Its result is returned directly.
        return this.this$0.requestBatchSession(null, null, null, null, null, this);
    }
}
