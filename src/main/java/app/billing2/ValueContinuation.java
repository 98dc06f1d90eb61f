/*
 * Suspended state of ProductDetailsLoader.fetchProductDetails: one object slot, L$0, outlives the
 * suspension beside result and label. invokeSuspend calls fetchProductDetails again with two null
 * arguments and this object.
 */
package app.billing2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final ProductDetailsLoader this$0;

    public ValueContinuation(ProductDetailsLoader productDetailsLoader, Continuation continuation) {
        super(continuation);
        this.this$0 = productDetailsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object fetchProductDetails;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        fetchProductDetails = this.this$0.fetchProductDetails(null, null, this);
        return fetchProductDetails;
    }
}
