/*
 * Context element type for interceptors; its only constant is zero.
 */
package app.context;

public interface ContinuationInterceptor extends CoroutineContextElement {
    public static final int DEFAULT_FLAGS = 0;
}
