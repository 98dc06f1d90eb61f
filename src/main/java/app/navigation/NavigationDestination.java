/*
 * Root of all destinations; as it is Serializable, subclass fields must be serializable too.
 */
package app.navigation;

import java.io.Serializable;

public abstract class NavigationDestination implements Serializable {
}
