/*
 * Continuation for ItemClient.fetchItemInfo, with two Object slots and a LotRequestBuilder slot;
 * each resume stores the result and calls fetchItemInfo with zero and this object.
 */
package app.rpc;

import app.proto.LotRequestBuilder;

import io.grpc.StatusException;

public final class ContinuationH extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object L$0;
    public Object L$1;
    public LotRequestBuilder L$2;
    public int label;
    public Object result;
    public final ItemClient this$0;

    public ContinuationH(final ItemClient caller, final kotlin.coroutines.Continuation completion) {

        super(completion);
        this$0 = caller;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        result = $result;
        // Sets label's top bit.
        label |= 0x80000000;
        return this.this$0.fetchItemInfo(0, this);
    }
}
