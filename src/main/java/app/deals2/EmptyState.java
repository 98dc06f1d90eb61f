/*
 * Deals event with no payload, shared as the single INSTANCE.
 */
package app.deals2;

public final class EmptyState extends DealsEvent {
    public static final EmptyState INSTANCE = new EmptyState();
}
