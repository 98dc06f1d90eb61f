/*
 * A DealsDestination that carries one string name, stored as given.
 */
package app.navigation;

public final class NamedDestination extends navigation.DealsDestination {
    public final String name;

    public NamedDestination(String str) {
        this.name = str;
    }
}
