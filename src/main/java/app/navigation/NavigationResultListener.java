/*
 * A fragment on show receives a nested destination here instead of being replaced.
 */
package app.navigation;

public interface NavigationResultListener {
    void bind(NavigationDestination destination);
}
