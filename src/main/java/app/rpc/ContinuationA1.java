/*
 * Continuation for ItemListClient.fetchItems, with an Object slot and a Tracing Span slot;
 * invokeSuspend stores the resumed result and calls fetchItems with itself.
 */
package app.rpc;

import app.ipc.Tracing.Span;

import io.grpc.StatusException;

public final class ContinuationA1 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object L$0;
    public Span L$1;
    public int label;
    public Object result;
    public final ItemListClient this$0;

    public ContinuationA1(final ItemListClient caller, final kotlin.coroutines.Continuation completion) {

        super(completion);
        this$0 = caller;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        result = $result;
        // Sets the top bit and keeps the lower bits.
        label |= 0x80000000;
        return this.this$0.fetchItems(this);
    }
}
