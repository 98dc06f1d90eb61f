/*
 * Base for a context element that is also a one-entry context holding only itself under the key
 * given at construction; lookup and removal go to AppUtils, and merging goes to CoroutineUtils.
 */
package app.context;

import kotlin.jvm.internal.Intrinsics;

import app.notification.AppUtils;
import app.proto.CoroutineUtils;
import functions.FoldFunction;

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
        // Folding a single element calls the function exactly once, with the initial value and
        // this element, and needs no iteration.
        return foldFunction.invoke(obj, this);
    }

    @Override // app.context.CoroutineContextElement
    public final CoroutineContextKey getKey() {
        return this.key;
    }

    @Override // app.context.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // A null context is rejected here, before merging, so the helper never receives one.
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return CoroutineUtils.mergeContext(this, coroutineContext);
    }

    @Override // app.context.CoroutineContext
    public CoroutineContextElement get(CoroutineContextKey coroutineContextKey) {
        return AppUtils.getElement(this, coroutineContextKey);
    }
}
