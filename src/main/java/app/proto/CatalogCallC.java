/*
 * Resumes a suspended OrderCoroutineStub.callOrderA call: invokeSuspend stores the resumed value,
 * flags resultState, and re-enters callOrderA with this object as its continuation.
 */
package app.proto;

public final class CatalogCallC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int resultState;
    public final OrderCoroutineStub catalog;

    public CatalogCallC(OrderCoroutineStub catalog, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.catalog = catalog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as being resumed.
        this.resultState |= Integer.MIN_VALUE;
        // Whatever callOrderA returns, a result or a suspension marker, goes straight back to the
        // coroutine machinery.
        return this.catalog.callOrderA(null, this);
    }
}
