/*
 * Stateless context key that is used through its one shared INSTANCE.
 */
package app.context;

public final class ContextKeyObject implements CoroutineContextKey {
    public static final ContextKeyObject INSTANCE = new ContextKeyObject();
}
