/*
 * Continuation for ItemClient.fetchItems, with two Object slots and an OwnerFilterBuilder slot; on
 * resume it saves the result, sets label's top bit and calls fetchItems with itself.
 */
package app.rpc;

import app.proto.OwnerFilterBuilder;

import io.grpc.StatusException;

public final class ContinuationG extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object L$0;
    public Object L$1;
    public OwnerFilterBuilder L$2;
    public int label;
    public Object result;
    public final ItemClient this$0;

    public ContinuationG(final ItemClient caller, final kotlin.coroutines.Continuation completion) {

        super(completion);
        this$0 = caller;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        result = $result;
        label |= 0x80000000;
        // The result is returned unchanged.
        return this.this$0.fetchItems(this);
    }
}
