/*
 * Abstract destination with no data, base of Payment and Profile.
 */
package app.navigation;

public abstract class SimpleDestination extends NavigationDestination {
}
