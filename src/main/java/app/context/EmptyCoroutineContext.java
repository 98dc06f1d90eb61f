package app.context;

import functions.FoldFunction;
import java.io.Serializable;
import tournament.api.e_2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();
    private static final long serialVersionUID = 0;

    private final Object readResolve() {
        return INSTANCE;
    }

    @Override // app.context.CoroutineContext
    public CoroutineContextElement get(CoroutineContextKey coroutineContextKey) {
        e_2.k(coroutineContextKey, "key");
        return null;
    }

    @Override // app.context.CoroutineContext
    public Object fold(Object obj, FoldFunction foldFunction) {
        return obj;
    }

    public int hashCode() {
        return 0;
    }

    @Override // app.context.CoroutineContext
    public CoroutineContext minusKey(CoroutineContextKey coroutineContextKey) {
        e_2.k(coroutineContextKey, "key");
        return this;
    }

    @Override // app.context.CoroutineContext
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        e_2.k(coroutineContext, "context");
        return coroutineContext;
    }

    public String toString() {
        return "EmptyCoroutineContext";
    }
}
