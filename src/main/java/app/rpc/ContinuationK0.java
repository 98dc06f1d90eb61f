/*
 * Continuation for LoginClient.login, with a String slot and a Tracing Span slot; on resume it
 * records the result, sets label's top bit and re-enters login with two nulls and this object.
 */
package app.rpc;

import app.ipc.Tracing.Span;

import io.grpc.StatusException;

public final class ContinuationK0 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public String L$0;
    public Span L$1;
    public int label;
    public Object result;
    public final LoginClient this$0;

    @Override
    public final Object invokeSuspend(Object $result) {

        result = $result;
        label |= 0x80000000;
        return this.this$0.login(null, null, this);
    }

    public ContinuationK0(final LoginClient caller, final kotlin.coroutines.Continuation completion) {

        super(completion);
        this$0 = caller;
    }
}
