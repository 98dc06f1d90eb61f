/*
 * Exposes a ServiceLocator for service lookups.
 */
package app.services;

public interface ServicesProvider {
  ServiceLocator getServices();
}
