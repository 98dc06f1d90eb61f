/*
 * Continuation for AuthStub.submitToken, with a String slot and a Tracing Span slot; invokeSuspend
 * stores the resumed value, sets label's top bit and re-enters submitToken.
 */
package app.rpc;

import app.ipc.Tracing.Span;

import io.grpc.StatusException;

public final class ContinuationE0 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public String L$0;
    public Span L$1;
    public int label;
    public Object result;
    public final AuthStub this$0;

    public ContinuationE0(final AuthStub caller, final kotlin.coroutines.Continuation completion) {

        super(completion);
        this$0 = caller;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        result = $result;
        // The OR keeps the low bits of label.
        label |= 0x80000000;
        return this.this$0.submitToken(null, this);
    }
}
