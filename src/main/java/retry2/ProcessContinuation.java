/*
 * Saved state for CatalogRepository.loadItems. Resuming records the value, marks label with the
 * sign bit and calls loadItems again with this frame as the continuation.
 */
package retry2;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CatalogRepository this$0;

    public ProcessContinuation(CatalogRepository catalogRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 0 becomes Integer.MIN_VALUE after the OR.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadItems(this);
    }
}
