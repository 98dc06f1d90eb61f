package app.proto;

public final class CatalogCallC extends vm.c_2 {
    public Object result;
    public int resultState;
    public final OrderCoroutineStub catalog;

    public CatalogCallC(OrderCoroutineStub catalog, tm.g_2 continuation) {
        super(continuation);
        this.catalog = catalog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as being resumed.
        this.resultState |= Integer.MIN_VALUE;
        return this.catalog.callOrderA(null, this);
    }
}
