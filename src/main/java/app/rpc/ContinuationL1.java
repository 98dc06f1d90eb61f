/*
 * Continuation for OrderClient.createOrder, with long, int, String and Object slots; invokeSuspend
 * stores the resumed value, sets label's top bit and calls createOrder with three nulls, zeros and
 * this object.
 */
package app.rpc;

import io.grpc.StatusException;

public final class ContinuationL1 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public final OrderClient this$0;
    public long J$0;
    public long J$1;
    public Object L$0;
    public Object L$1;
    public String L$2;
    public String L$3;
    public int I$0;
    public long J$2;

    @Override
    public final Object invokeSuspend(Object $result) {

        result = $result;
        label |= 0x80000000;
        // Its result is returned as is.
        return this.this$0.createOrder(null, null, null, 0L, 0, 0L, 0L, this);
    }

    public ContinuationL1(final OrderClient caller, final kotlin.coroutines.Continuation completion) {

        super(completion);
        this$0 = caller;
    }
}
