package app.context;

import app.notification.AppUtils;
import app.proto.CoroutineUtils;
import functions.FoldFunction;
import tournament.api.e_2;

public abstract class AbstractContextElement implements CoroutineContextElement {
    public final CoroutineContextKey key;

    public AbstractContextElement(CoroutineContextKey coroutineContextKey) {
        this.key = coroutineContextKey;
    }

    @Override // app.context.CoroutineContext
    public CoroutineContext minusKey(CoroutineContextKey coroutineContextKey) {
        return AppUtils.minusKey(this, coroutineContextKey);
    }

    @Override // app.context.CoroutineContext
    public final Object fold(Object obj, FoldFunction foldFunction) {
        return foldFunction.invoke(obj, this);
    }

    @Override // app.context.CoroutineContextElement
    public final CoroutineContextKey getKey() {
        return this.key;
    }

    @Override // app.context.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        e_2.k(coroutineContext, "context");
        return CoroutineUtils.mergeContext(this, coroutineContext);
    }

    @Override // app.context.CoroutineContext
    public CoroutineContextElement get(CoroutineContextKey coroutineContextKey) {
        return AppUtils.getElement(this, coroutineContextKey);
    }
}
