/*
 * Continuation for AuthenticatedClient.requestToken; the coroutine runtime calls invokeSuspend on
 * resume, which stores the result and re-enters requestToken with this object.
 */
package app.rpc;

import app.ipc.Tracing.Span;

public final class ContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object L$0;
    public Span L$1;
    public int label;
    public Object result;
    public final AuthenticatedClient this$0;

    public ContinuationA(final AuthenticatedClient caller, final kotlin.coroutines.Continuation completion) {

        super(completion);
        this$0 = caller;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        result = $result;
        // Sets label's top bit and keeps its low bits.
        label |= 0x80000000;
        return this.this$0.requestToken(this);
    }
}
