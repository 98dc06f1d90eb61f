/*
 * A navigation destination with no data, shared through the single INSTANCE.
 */
package app.navigation;

public final class BackDestination extends NavigationDestination {
    public static final BackDestination INSTANCE = new BackDestination();
}
