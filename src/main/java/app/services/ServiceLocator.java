/*
 * Looks up a service object by its class.
 */
package app.services;

public interface ServiceLocator {
  Object getService(Class fetchedType);
}
