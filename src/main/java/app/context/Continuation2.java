/*
 * Callback that exposes its context and accepts one resume value.
 */
package app.context;

public interface Continuation2<T> {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
