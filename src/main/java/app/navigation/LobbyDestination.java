/*
 * A navigation destination with no data, shared through the single INSTANCE.
 */
package app.navigation;

public final class LobbyDestination extends NavigationDestination {
    public static final LobbyDestination INSTANCE = new LobbyDestination();
}
