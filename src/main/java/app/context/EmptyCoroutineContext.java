/*
 * Context with no elements, kept as one serializable singleton.
 */
package app.context;

import kotlin.jvm.internal.Intrinsics;

import functions.FoldFunction;
import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();
    private static final long serialVersionUID = 0;

    /**
     * Deserialization returns INSTANCE instead of a fresh copy, so the singleton stays unique.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override // app.context.CoroutineContext
    public CoroutineContextElement get(CoroutineContextKey coroutineContextKey) {
        Intrinsics.checkNotNullParameter(coroutineContextKey, "key");
        // Every key finds nothing once it passes the null check.
        return null;
    }

    @Override // app.context.CoroutineContext
    public Object fold(Object obj, FoldFunction foldFunction) {
        // With no elements, the fold function is never called, and the initial value comes back
        // unchanged.
        return obj;
    }

    public int hashCode() {
        return 0;
    }

    @Override // app.context.CoroutineContext
    public CoroutineContext minusKey(CoroutineContextKey coroutineContextKey) {
        Intrinsics.checkNotNullParameter(coroutineContextKey, "key");
        return this;
    }

    @Override // app.context.CoroutineContext
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        // The empty context is the identity for merging: empty plus X returns X itself.
        return coroutineContext;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }
}
