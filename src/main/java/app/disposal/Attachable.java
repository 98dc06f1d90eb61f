/*
 * Contract for objects that bind to a ServiceLocator and later unbind.
 */
package app.disposal;

import app.services.ServiceLocator;

public interface Attachable {

    boolean isAttached();
    void attach(ServiceLocator serviceCollection);
    void detach();
}
